package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to UseCaseModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = UseCaseModuleBinds.class
)
@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
public final class HiltWrapper_UseCaseModuleBinds {
}
