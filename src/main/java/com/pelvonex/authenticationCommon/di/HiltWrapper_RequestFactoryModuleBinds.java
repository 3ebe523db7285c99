/*
 * Registers RequestFactoryModuleBinds with Hilt's SingletonComponent through an empty module whose
 * OriginatingElement names that class.
 */
package com.pelvonex.authenticationCommon.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RequestFactoryModuleBinds.class
)
public final class HiltWrapper_RequestFactoryModuleBinds {
}
