/*
 * Hilt wrapper module that includes RepositoryModuleBinds and installs it in the
 * SingletonComponent. This makes those bindings available from the application-wide component.
 */
package com.pelvonex.activation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RepositoryModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RepositoryModuleBinds.class
)
public final class HiltWrapper_RepositoryModuleBinds {
}
