/*
 * Installs CalculatorModule into Hilt's SingletonComponent, naming it as the originating class,
 * and declares no members of its own.
 */
package com.pelvonex.calculator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CalculatorModule.class
)
@dagger.Module
public final class HiltWrapper_CalculatorModule {
}
