package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to CalculatorModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = CalculatorModuleBinds.class
)
@OriginatingElement(
    topLevelClass = CalculatorModuleBinds.class
)
public final class HiltWrapper_CalculatorModuleBinds {
}
