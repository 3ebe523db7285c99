package com.pelvonex.portfolio.di

import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics
import com.pelvonex.portfolio.ui.analytics.OpenPositionsAnalytics
import com.pelvonex.portfolio.ui.analytics.PendingOrdersAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds {
    @Binds
    internal abstract fun bindOpenPositionsAnalytics(impl: OpenPositionsAnalytics): IOpenPositionsAnalytics

    @Binds
    internal abstract fun bindPendingOrdersAnalytics(impl: PendingOrdersAnalytics): IPendingOrdersAnalytics
}
