package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to ViewMapperModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = ViewMapperModuleBinds.class
)
@OriginatingElement(
    topLevelClass = ViewMapperModuleBinds.class
)
public final class HiltWrapper_ViewMapperModuleBinds {
}
