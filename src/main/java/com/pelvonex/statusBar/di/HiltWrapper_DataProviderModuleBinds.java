package com.pelvonex.statusBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper module for {@link DataProviderModuleBinds}.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataProviderModuleBinds.class
)
public final class HiltWrapper_DataProviderModuleBinds {
}
