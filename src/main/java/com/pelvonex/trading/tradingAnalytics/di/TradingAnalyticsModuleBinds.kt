package com.pelvonex.trading.tradingAnalytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; holds no bindings of its own.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class TradingAnalyticsModuleBinds
