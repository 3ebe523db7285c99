package com.pelvonex.registration.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings of its own; the annotations tie it to RegistrationCommonModuleBinds in the
 * Hilt graph.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = RegistrationCommonModuleBinds.class
)
public final class HiltWrapper_RegistrationCommonModuleBinds {
}
