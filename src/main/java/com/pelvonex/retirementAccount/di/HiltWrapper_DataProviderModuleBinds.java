package com.pelvonex.retirementAccount.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Bindings from DataProviderModuleBinds live in the singleton component, so the singleton-scoped
 * repositories that use the data providers can depend on them.
 */
@Module(
    includes = DataProviderModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataProviderModuleBinds.class
)
public final class HiltWrapper_DataProviderModuleBinds {
}
