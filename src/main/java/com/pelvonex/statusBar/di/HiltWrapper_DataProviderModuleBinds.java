package com.pelvonex.statusBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper module for {@link DataProviderModuleBinds}.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = DataProviderModuleBinds.class
)
public final class HiltWrapper_DataProviderModuleBinds {
}
