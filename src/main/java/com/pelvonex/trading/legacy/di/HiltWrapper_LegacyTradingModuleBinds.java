package com.pelvonex.trading.legacy.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Bindings from LegacyTradingModuleBinds, installed app-wide (the order service and the in-app
 * order messages are singletons).
 */
@Module(
    includes = LegacyTradingModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LegacyTradingModuleBinds.class
)
public final class HiltWrapper_LegacyTradingModuleBinds {
}
