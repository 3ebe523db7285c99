package com.pelvonex.backend.xapi.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * {@link Module} for {@link Xapi5ModuleBinds}, installed into {@link SingletonComponent}.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Xapi5ModuleBinds.class
)
public final class HiltWrapper_Xapi5ModuleBinds {
}
