package com.pelvonex.navigationCenter.deeplink.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt reads this wrapper as the module for the DeeplinkModuleBinds bindings.
 */
@Module()
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = DeeplinkModuleBinds.class
)
public final class HiltWrapper_DeeplinkModuleBinds {
}
