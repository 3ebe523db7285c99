package com.pelvonex.registration.register.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings itself; OriginatingElement ties it to RegisterModule.
 */
@Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = RegisterModule.class
)
public final class HiltWrapper_RegisterModuleBinds {
}
