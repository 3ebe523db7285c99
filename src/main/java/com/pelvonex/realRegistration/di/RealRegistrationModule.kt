/*
 * Hilt module in the singleton component that supplies OpenRealAnalytics wherever
 * IOpenRealAnalytics is injected.
 */
package com.pelvonex.realRegistration.di

import com.pelvonex.realRegistration.openReal.analytics.IOpenRealAnalytics
import com.pelvonex.realRegistration.openReal.analytics.OpenRealAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RealRegistrationModule {
    @Binds
    abstract fun bindOpenRealAnalytics(impl: OpenRealAnalytics): IOpenRealAnalytics
}
