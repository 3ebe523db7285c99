package com.pelvonex.centralLanguage.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ModuleBinds into SingletonComponent, where its module declares it.
 */
@OriginatingElement(
    topLevelClass = ModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ModuleBinds {
}
