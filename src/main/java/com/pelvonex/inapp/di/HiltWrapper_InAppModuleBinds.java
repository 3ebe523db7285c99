package com.pelvonex.inapp.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs InAppModuleBinds bindings into SingletonComponent, making them available application-wide.
 */
@Module(
    includes = InAppModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InAppModuleBinds.class
)
public final class HiltWrapper_InAppModuleBinds {
}
