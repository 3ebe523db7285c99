/*
 * Installs the bindings of CountryModuleBinds in the singleton component, making them available
 * for the application's whole lifetime.
 */
package com.pelvonex.registration.country.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = CountryModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CountryModuleBinds.class
)
public final class HiltWrapper_CountryModuleBinds {
}
