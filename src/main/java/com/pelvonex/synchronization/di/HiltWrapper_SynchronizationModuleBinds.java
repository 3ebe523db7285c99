package com.pelvonex.synchronization.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the bindings of SynchronizationModuleBinds into the application-wide singleton component.
 */
@OriginatingElement(
    topLevelClass = SynchronizationModuleBinds.class
)
@dagger.Module(includes = SynchronizationModuleBinds.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_SynchronizationModuleBinds {
}
