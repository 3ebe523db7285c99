package com.pelvonex.statusBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper module for {@link StatusModuleBinds}.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = StatusModuleBinds.class
)
public final class HiltWrapper_StatusModuleBinds {
}
