/*
 * Tells Hilt to supply SaveAnalytics wherever ISaveAnalytics is injected.
 */
package com.pelvonex.save.di

import com.pelvonex.save.ui.save.analytics.ISaveAnalytics
import com.pelvonex.save.ui.save.analytics.SaveAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Its bindings are installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindSaveAnalytics(saveAnalytics: SaveAnalytics): ISaveAnalytics
}
