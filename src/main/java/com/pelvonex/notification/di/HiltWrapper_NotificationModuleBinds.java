package com.pelvonex.notification.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the NotificationModuleBinds bindings into the ViewModel component.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = NotificationModuleBinds.class
)
public final class HiltWrapper_NotificationModuleBinds {
}
