/*
 * Empty Dagger module installed in the singleton component. It declares no bindings of its own and
 * records MenuNavigationModuleBinds as the class it stems from.
 */
package com.pelvonex.navigationBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MenuNavigationModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_MenuNavigationModuleBinds {
}
