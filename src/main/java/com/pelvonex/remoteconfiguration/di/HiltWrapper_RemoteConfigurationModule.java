/*
 * Makes Hilt install RemoteConfigurationModule into the singleton component through an empty
 * module that only includes it.
 */
package com.pelvonex.remoteconfiguration.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RemoteConfigurationModule.class
)
@OriginatingElement(
    topLevelClass = RemoteConfigurationModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_RemoteConfigurationModule {
}
