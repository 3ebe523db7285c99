package com.pelvonex.xui.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs XuiModuleBinds into the singleton component.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = XuiModuleBinds.class
)
public final class HiltWrapper_XuiModuleBinds {
}
