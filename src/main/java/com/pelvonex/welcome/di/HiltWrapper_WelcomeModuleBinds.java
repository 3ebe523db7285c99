/*
 * Installs the bindings of WelcomeModuleBinds in the application-wide singleton component by
 * listing it as an included module; the class itself declares nothing.
 */
package com.pelvonex.welcome.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = WelcomeModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WelcomeModuleBinds.class
)
public final class HiltWrapper_WelcomeModuleBinds {
}
