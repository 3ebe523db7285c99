package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to RetirementServiceModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = RetirementServiceModuleBinds.class
)
@OriginatingElement(
    topLevelClass = RetirementServiceModuleBinds.class
)
public final class HiltWrapper_RetirementServiceModuleBinds {
}
