/*
 * Registers HomeModuleBinds as a Dagger module installed in Hilt's application-wide
 * SingletonComponent.
 */
package com.pelvonex.home.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.Module
@OriginatingElement(
    topLevelClass = HomeModuleBinds.class
)
public final class HiltWrapper_HomeModuleBinds {
}
