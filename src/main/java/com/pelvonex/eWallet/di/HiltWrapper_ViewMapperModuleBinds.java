/*
 * An empty Dagger module for the singleton component, linked by its annotation to
 * ViewMapperModuleBinds.
 */
package com.pelvonex.eWallet.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ViewMapperModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ViewMapperModuleBinds {
}
