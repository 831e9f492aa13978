/*
 * Hilt module in the singleton component. It supplies DataMainDao by asking
 * AppDatabase.getInstance for the database tied to the application context.
 */
package com.priberio.snapkit.di

import android.content.Context
import com.priberio.snapkit.data.database.AppDatabase
import com.priberio.snapkit.data.database.DataMainDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Unscoped, so Hilt calls this once for each injection of DataMainDao.
     */
    @Provides
    fun provideDataMainDao(@ApplicationContext context: Context): DataMainDao =
        AppDatabase.getInstance(context).dataMainDao()
}
