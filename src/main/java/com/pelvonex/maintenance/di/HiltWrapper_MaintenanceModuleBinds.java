/*
 * An empty Hilt module installed in SingletonComponent and tied to MaintenanceModuleBinds through
 * OriginatingElement; it declares no bindings of its own.
 */
package com.pelvonex.maintenance.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = MaintenanceModuleBinds.class)
public final class HiltWrapper_MaintenanceModuleBinds {
}
