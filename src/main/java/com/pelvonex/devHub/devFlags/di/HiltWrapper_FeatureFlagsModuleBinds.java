/*
 * Installs the bindings of FeatureFlagsModuleBinds in the ViewModelComponent, so view models can
 * have them injected.
 */
package com.pelvonex.devHub.devFlags.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = FeatureFlagsModuleBinds.class
)
public final class HiltWrapper_FeatureFlagsModuleBinds {
}
