package com.pelvonex.portfolio.myTrades.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the MyTradesModuleBinds bindings into the singleton component, where the module installs them
 * too.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MyTradesModuleBinds.class
)
public final class HiltWrapper_MyTradesModuleBinds {
}
