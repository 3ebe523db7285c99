/*
 * Installs CommonTradingModuleBinds into the SingletonComponent, so the bindings that module
 * declares become part of that component's graph.
 */
package com.pelvonex.trading.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = CommonTradingModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CommonTradingModuleBinds.class
)
public final class HiltWrapper_CommonTradingModuleBinds {
}
