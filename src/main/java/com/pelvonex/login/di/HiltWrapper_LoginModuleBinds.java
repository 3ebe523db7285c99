/*
 * Installs the bindings of LoginModuleBinds, the OriginatingElement, into the application-wide
 * SingletonComponent.
 */
package com.pelvonex.login.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    value = SingletonComponent.class)
@Module
@OriginatingElement(
    topLevelClass = LoginModuleBinds.class
)
public final class HiltWrapper_LoginModuleBinds {
}
