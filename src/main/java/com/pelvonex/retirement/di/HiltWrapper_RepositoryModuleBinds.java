package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to RepositoryModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = RepositoryModuleBinds.class
)
@OriginatingElement(
    topLevelClass = RepositoryModuleBinds.class
)
public final class HiltWrapper_RepositoryModuleBinds {
}
