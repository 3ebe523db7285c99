/*
 * Registers RateModuleBinds as a Dagger module installed in Hilt's SingletonComponent, so its
 * bindings belong to the application-wide graph.
 */
package com.pelvonex.rate.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RateModuleBinds.class
)
public final class HiltWrapper_RateModuleBinds {
}
