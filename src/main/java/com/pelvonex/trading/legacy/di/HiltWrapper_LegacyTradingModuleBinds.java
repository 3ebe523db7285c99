package com.pelvonex.trading.legacy.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Bindings from LegacyTradingModuleBinds can be injected only in the components listed here.
 * Removing a component from this list removes the bindings from it.
 */
@Module
@InstallIn(
    {
        ViewModelComponent.class,
        ActivityComponent.class,
        ServiceComponent.class
    }
)
@OriginatingElement(
    topLevelClass = LegacyTradingModuleBinds.class
)
public final class HiltWrapper_LegacyTradingModuleBinds {
}
