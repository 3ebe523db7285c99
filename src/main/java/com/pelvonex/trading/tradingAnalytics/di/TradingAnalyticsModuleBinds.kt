/*
 * Hilt module in the singleton component that maps each analytics interface to its internal
 * implementation, so callers inject IOrderAnalytics or IPositionAnalytics and receive
 * OrderAnalytics or PositionAnalytics, whose own @Inject constructors supply their dependencies.
 */
package com.pelvonex.trading.tradingAnalytics.di

import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.trading.tradingAnalytics.order.OrderAnalytics
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.trading.tradingAnalytics.position.PositionAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; binds the order and position analytics.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class TradingAnalyticsModuleBinds {
    @Binds
    abstract fun bindOrderAnalytics(orderAnalytics: OrderAnalytics): IOrderAnalytics

    @Binds
    abstract fun bindPositionAnalytics(positionAnalytics: PositionAnalytics): IPositionAnalytics
}
