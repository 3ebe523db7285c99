package com.pelvonex.registration.register.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings itself; OriginatingElement ties it to RegisterModuleBinds.
 */
@Module(
    includes = RegisterModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RegisterModuleBinds.class
)
public final class HiltWrapper_RegisterModuleBinds {
}
