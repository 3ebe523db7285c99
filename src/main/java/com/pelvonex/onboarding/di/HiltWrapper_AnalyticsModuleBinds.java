/*
 * Wraps AnalyticsModuleBinds in a Dagger module installed into Hilt's ViewModelComponent, so its
 * bindings become available to view-model injection.
 */
package com.pelvonex.onboarding.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AnalyticsModuleBinds.class
)
@dagger.Module(
    includes = AnalyticsModuleBinds.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_AnalyticsModuleBinds {
}
