/*
 * Installs the bindings of RegistrationCommonModuleBinds in the application-wide singleton
 * component, so they live as long as the application.
 */
package com.pelvonex.registration.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = RegistrationCommonModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationCommonModuleBinds.class
)
public final class HiltWrapper_RegistrationCommonModuleBinds {
}
