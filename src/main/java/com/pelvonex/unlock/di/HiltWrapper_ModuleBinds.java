/*
 * Empty module installed in the singleton component and tied by its originating element to
 * ModuleBinds.
 */
package com.pelvonex.unlock.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ModuleBinds.class
)
public final class HiltWrapper_ModuleBinds {
}
