/*
 * This is an empty Dagger module installed in Hilt's SingletonComponent and linked through
 * OriginatingElement to DeeplinkModuleBinds. It declares no bindings itself.
 */
package com.pelvonex.navigationCenter.deeplink.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module()
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DeeplinkModuleBinds.class
)
public final class HiltWrapper_DeeplinkModuleBinds {
}
