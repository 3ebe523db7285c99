package com.pelvonex.customerEngagementCommon.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * UseCaseModuleBinds bindings are installed in SingletonComponent, as the module itself says, so
 * injection at any level can use them.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
public final class HiltWrapper_UseCaseModuleBinds {
}
