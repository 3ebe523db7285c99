package com.pelvonex.welcomevideo.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Puts the bindings of WelcomeVideoModuleBinds in the singleton component.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WelcomeVideoModuleBinds.class
)
public final class HiltWrapper_WelcomeVideoModuleBinds {
}
