/*
 * Makes Hilt install RemoteConfigurationModuleBinds into the singleton component through an empty
 * module that only includes it.
 */
package com.pelvonex.remoteconfiguration.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RemoteConfigurationModuleBinds.class
)
@OriginatingElement(
    topLevelClass = RemoteConfigurationModuleBinds.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_RemoteConfigurationModuleBinds {
}
