/*
 * Includes LoggerModuleBinds in a Hilt module installed in SingletonComponent, which places
 * LoggerModuleBinds' bindings in the application-wide component.
 */
package com.pelvonex.monitoring.logger.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LoggerModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoggerModuleBinds.class
)
public final class HiltWrapper_LoggerModuleBinds {
}
