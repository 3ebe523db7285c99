/*
 * Includes RepositoryModuleBinds in a Hilt module installed in SingletonComponent, placing its
 * bindings in the application-wide component.
 */
package com.pelvonex.fourthline.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
  includes = RepositoryModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
  topLevelClass = RepositoryModuleBinds.class
)
public final class HiltWrapper_RepositoryModuleBinds {
}
