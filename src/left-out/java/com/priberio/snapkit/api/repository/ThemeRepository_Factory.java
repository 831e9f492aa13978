/*
 * Supplies ThemeRepository instances to Dagger from a Context provider and a DataMainDao provider.
 * create builds the factory, get resolves both dependencies and hands them to newInstance, and
 * newInstance can also be called on its own to construct a repository from values already in hand.
 */
package com.priberio.snapkit.api.repository;

import android.content.Context;

import com.priberio.snapkit.data.database.DataMainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeRepository_Factory implements Factory<ThemeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DataMainDao> dataMainDaoProvider;

  public ThemeRepository_Factory(Provider<Context> contextProvider,
      Provider<DataMainDao> dataMainDaoProvider) {
    this.contextProvider = contextProvider;
    this.dataMainDaoProvider = dataMainDaoProvider;
  }

  @Override
  public ThemeRepository get() {
    // Each call yields a fresh ThemeRepository; each provider is queried once, the Context
    // provider first.
    return newInstance(contextProvider.get(), dataMainDaoProvider.get());
  }

  public static ThemeRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataMainDao> dataMainDaoProvider) {
    return new ThemeRepository_Factory(contextProvider, dataMainDaoProvider);
  }

  public static ThemeRepository newInstance(Context context, DataMainDao dataMainDao) {
    return new ThemeRepository(context, dataMainDao);
  }
}
