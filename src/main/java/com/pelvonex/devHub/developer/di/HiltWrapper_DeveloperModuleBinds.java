package com.pelvonex.devHub.developer.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the bindings declared by DeveloperModuleBinds into the application-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DeveloperModuleBinds.class
)
public final class HiltWrapper_DeveloperModuleBinds {
}
