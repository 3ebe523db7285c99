/*
 * Installs the bindings of AppUpdateModule into the application-wide singleton component, so child
 * components can use them.
 */
package com.pelvonex.appupdate.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AppUpdateModule.class
)
public final class HiltWrapper_AppUpdateModule {
}
