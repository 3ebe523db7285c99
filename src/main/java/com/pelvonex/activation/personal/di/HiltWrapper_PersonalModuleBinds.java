package com.pelvonex.activation.personal.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Puts PersonalModuleBinds in the singleton component, as the module itself says.
 */
@dagger.Module(
    includes = PersonalModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PersonalModuleBinds.class
)
public final class HiltWrapper_PersonalModuleBinds {
}
