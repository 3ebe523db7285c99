package com.pelvonex.registration.country.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings of its own; the annotations tie it to CountryModuleBinds in the Hilt graph.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = CountryModuleBinds.class
)
public final class HiltWrapper_CountryModuleBinds {
}
