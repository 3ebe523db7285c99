package com.pelvonex.notification.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the NotificationModuleBinds bindings into the singleton component, where the dialog's entry point reads them.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationModuleBinds.class
)
public final class HiltWrapper_NotificationModuleBinds {
}
