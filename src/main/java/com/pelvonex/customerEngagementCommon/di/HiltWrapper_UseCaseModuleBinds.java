package com.pelvonex.customerEngagementCommon.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * UseCaseModuleBinds bindings are installed in ViewModelComponent, so only ViewModel-level
 * injection can use them.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
public final class HiltWrapper_UseCaseModuleBinds {
}
