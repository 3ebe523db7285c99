package com.pelvonex.save.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

// Hilt aggregation wrapper for DataProviderModule.
@OriginatingElement(
    topLevelClass = DataProviderModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module
public final class HiltWrapper_DataProviderModuleBinds {
}
