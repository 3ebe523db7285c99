package com.pelvonex.statusBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper module for {@link StatusModuleBinds}.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = StatusModuleBinds.class
)
public final class HiltWrapper_StatusModuleBinds {
}
