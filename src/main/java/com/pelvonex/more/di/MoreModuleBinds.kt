package com.pelvonex.more.di

import com.pelvonex.more.ui.analytics.IMoreAnalytics
import com.pelvonex.more.ui.analytics.MoreAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so its binds are app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MoreModuleBinds {

    @Binds
    abstract fun bindMoreAnalytics(analytics: MoreAnalytics): IMoreAnalytics
}
