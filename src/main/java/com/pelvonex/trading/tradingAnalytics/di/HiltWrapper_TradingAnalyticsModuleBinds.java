/*
 * Empty Hilt module installed in the singleton component and linked to TradingAnalyticsModuleBinds
 * as its originating element; it declares no bindings itself.
 */
package com.pelvonex.trading.tradingAnalytics.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TradingAnalyticsModuleBinds.class
)
public final class HiltWrapper_TradingAnalyticsModuleBinds {
}
