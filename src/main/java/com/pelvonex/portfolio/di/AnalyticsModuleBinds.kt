/*
 * Hilt module in the singleton component that maps each of five analytics interfaces to one
 * concrete class, so code injecting an interface receives that class. @Binds adds no scope of its
 * own; whether instances are shared depends on annotations on the implementation classes.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.portfolio.myTrades.ui.analytics.IMyTradesAnalytics
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics
import com.pelvonex.portfolio.ui.analytics.HistoryAnalytics
import com.pelvonex.portfolio.ui.analytics.IHistoryAnalytics
import com.pelvonex.portfolio.ui.analytics.IPortfolioAnalytics
import com.pelvonex.portfolio.ui.analytics.MyTradesAnalytics
import com.pelvonex.portfolio.ui.analytics.OpenPositionsAnalytics
import com.pelvonex.portfolio.ui.analytics.PendingOrdersAnalytics
import com.pelvonex.portfolio.ui.analytics.PortfolioAnalytics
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

    @Binds
    internal abstract fun bindHistoryAnalytics(impl: HistoryAnalytics): IHistoryAnalytics

    @Binds
    internal abstract fun bindMyTradesAnalytics(impl: MyTradesAnalytics): IMyTradesAnalytics

    @Binds
    internal abstract fun bindPortfolioAnalytics(impl: PortfolioAnalytics): IPortfolioAnalytics
}
