package com.pelvonex.xmobile2.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs AppModuleBinds' bindings once for the whole application through SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AppModuleBinds.class
)
public final class HiltWrapper_AppModuleBinds {}
