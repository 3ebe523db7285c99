/*
 * Wraps NavigationModuleBinds in a Dagger module installed into Hilt's ViewModelComponent, so its
 * bindings become available to view-model injection.
 */
package com.pelvonex.onboarding.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NavigationModuleBinds.class
)
@dagger.Module(
    includes = NavigationModuleBinds.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_NavigationModuleBinds {
}
