/*
 * Registers NavigationModuleBinds with Hilt's SingletonComponent; the class has no members and
 * only carries the module annotations.
 */
package com.pelvonex.navigationCenter.navigation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NavigationModuleBinds.class
)
public final class HiltWrapper_NavigationModuleBinds {
}
