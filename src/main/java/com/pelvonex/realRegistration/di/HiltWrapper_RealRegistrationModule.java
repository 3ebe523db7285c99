/*
 * Registers RealRegistrationModule as a Dagger module installed in Hilt's SingletonComponent,
 * which puts its bindings in the application-wide graph.
 */
package com.pelvonex.realRegistration.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RealRegistrationModule.class
)
public final class HiltWrapper_RealRegistrationModule {
}
