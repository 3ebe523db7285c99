/*
 * Empty module installed in the singleton component; it is linked to AppCoordinatorModuleBinds
 * only through its originating-element annotation.
 */
package com.pelvonex.appcoordinator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.Module
@OriginatingElement(
    topLevelClass = AppCoordinatorModuleBinds.class
)
public final class HiltWrapper_AppCoordinatorModuleBinds {
}
