package com.pelvonex.synchronization.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the bindings of SynchronizationModule into the application-wide singleton component.
 */
@OriginatingElement(
    topLevelClass = SynchronizationModule.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_SynchronizationModuleBinds {
}
