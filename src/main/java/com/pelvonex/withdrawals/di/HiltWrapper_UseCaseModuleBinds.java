package com.pelvonex.withdrawals.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Puts the bindings of UseCaseModuleBinds in the view-model component, as the module itself says;
 * the view models are its only users.
 */
@dagger.Module(
    includes = UseCaseModuleBinds.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
public final class HiltWrapper_UseCaseModuleBinds {
}
