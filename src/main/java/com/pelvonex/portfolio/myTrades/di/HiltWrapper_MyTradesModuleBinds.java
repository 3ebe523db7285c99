package com.pelvonex.portfolio.myTrades.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the MyTradesModuleBinds bindings into the activity-retained component, so they survive
 * configuration changes.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = MyTradesModuleBinds.class
)
public final class HiltWrapper_MyTradesModuleBinds {
}
