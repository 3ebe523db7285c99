package com.pelvonex.welcome.di

import com.pelvonex.welcome.ui.analytics.IWelcomeAnalytics
import com.pelvonex.welcome.ui.analytics.WelcomeAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, as its Hilt wrapper says.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class WelcomeModuleBinds {

    @Binds
    abstract fun bindWelcomeAnalytics(analytics: WelcomeAnalytics): IWelcomeAnalytics
}
