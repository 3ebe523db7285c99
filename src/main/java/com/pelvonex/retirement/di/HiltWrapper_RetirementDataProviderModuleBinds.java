package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to RetirementDataProviderModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = RetirementDataProviderModuleBinds.class
)
@OriginatingElement(
    topLevelClass = RetirementDataProviderModuleBinds.class
)
public final class HiltWrapper_RetirementDataProviderModuleBinds {
}
