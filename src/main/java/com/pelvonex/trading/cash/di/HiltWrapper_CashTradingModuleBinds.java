package com.pelvonex.trading.cash.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Includes CashTradingModuleBinds, installed in SingletonComponent and tied by
 * OriginatingElement to CashTradingModuleBinds.
 */
@Module(
    includes = CashTradingModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CashTradingModuleBinds.class
)
public final class HiltWrapper_CashTradingModuleBinds {
}
