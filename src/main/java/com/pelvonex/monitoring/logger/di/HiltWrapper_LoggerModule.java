/*
 * Includes LoggerModule in a Hilt module installed in SingletonComponent, which places
 * LoggerModule's bindings in the application-wide component.
 */
package com.pelvonex.monitoring.logger.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LoggerModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoggerModule.class
)
public final class HiltWrapper_LoggerModule {
}
