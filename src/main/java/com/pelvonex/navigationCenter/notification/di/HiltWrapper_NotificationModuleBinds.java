/*
 * Registers NotificationModuleBinds with Hilt's SingletonComponent; the empty class only carries
 * the annotations that install that module.
 */
package com.pelvonex.navigationCenter.notification.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationModuleBinds.class
)
public final class HiltWrapper_NotificationModuleBinds {
}
