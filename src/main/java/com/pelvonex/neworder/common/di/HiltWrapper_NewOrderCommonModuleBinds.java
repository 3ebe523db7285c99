/*
 * Registers the NewOrderCommonModuleBinds module in the Hilt SingletonComponent, so its bindings
 * can be resolved from the application-wide component.
 */
package com.pelvonex.neworder.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module()
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NewOrderCommonModuleBinds.class
)
public final class HiltWrapper_NewOrderCommonModuleBinds {
}
