/*
 * Supplies the Play Core AppUpdateManager to the singleton Hilt component, creating it from the
 * application context.
 */
package com.pelvonex.appupdate.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AppUpdateModule {

  /**
   * Unscoped, so Hilt calls this for every injection instead of caching one manager.
   */
  @Provides
  fun provideAppUpdateManager(
    @ApplicationContext context: Context,
  ): AppUpdateManager {
    return AppUpdateManagerFactory.create(context)
  }
}
