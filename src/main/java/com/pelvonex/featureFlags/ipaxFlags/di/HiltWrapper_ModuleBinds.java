package com.pelvonex.featureFlags.ipaxFlags.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ModuleBinds bindings in SingletonComponent; the body stays empty.
 */
@OriginatingElement(
    topLevelClass = ModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ModuleBinds {
}
