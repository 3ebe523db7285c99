package com.pelvonex.xmobile2.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs SchedulersModuleBinds' bindings once for the whole application through SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SchedulersModuleBinds.class
)
public final class HiltWrapper_SchedulersModuleBinds {}
