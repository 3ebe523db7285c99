/*
 * Installs GlobalAlertModuleBinds into the application-wide singleton component, so its bindings
 * are available for the whole app lifetime.
 */
package com.pelvonex.globalAlert.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GlobalAlertModuleBinds.class
)
public final class HiltWrapper_GlobalAlertModuleBinds {
}
