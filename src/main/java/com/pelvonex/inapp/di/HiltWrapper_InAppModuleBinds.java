package com.pelvonex.inapp.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs InAppModule bindings into SingletonComponent, making them available application-wide.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InAppModule.class
)
public final class HiltWrapper_InAppModuleBinds {
}
