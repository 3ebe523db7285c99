/*
 * Pulls the bindings declared in RetirementLogModuleBinds into the application-wide singleton
 * component, so anything there can use them.
 */
package com.pelvonex.retirementAccount.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = RetirementLogModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RetirementLogModuleBinds.class
)
public final class HiltWrapper_RetirementLogModuleBinds {
}
