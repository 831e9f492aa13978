/*
 * Builds MyRepository objects for Dagger from a Context provider and a DataMainDao provider held
 * in final fields. create wraps the two providers in a factory, get pulls one value from each, and
 * newInstance calls the constructor directly.
 */
package com.priberio.snapkit.api.repository;

import android.content.Context;

import com.priberio.snapkit.data.database.DataMainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRepository_Factory implements Factory<MyRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataMainDao> dataMainDaoProvider;

  public MyRepository_Factory(Provider<Context> contextProvider,
      Provider<DataMainDao> dataMainDaoProvider) {
    this.contextProvider = contextProvider;
    this.dataMainDaoProvider = dataMainDaoProvider;
  }

  @Override
  public MyRepository get() {
    // Both providers are asked again on each call, so every get builds a new repository; whether
    // the Context and DAO are shared depends on those providers.
    return newInstance(contextProvider.get(), dataMainDaoProvider.get());
  }

  public static MyRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataMainDao> dataMainDaoProvider) {
    return new MyRepository_Factory(contextProvider, dataMainDaoProvider);
  }

  public static MyRepository newInstance(Context context, DataMainDao dataMainDao) {
    return new MyRepository(context, dataMainDao);
  }
}
