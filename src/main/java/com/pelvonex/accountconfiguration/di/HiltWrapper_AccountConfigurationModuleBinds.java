/*
 * Empty Dagger module installed in Hilt's SingletonComponent and linked through OriginatingElement
 * to AccountConfigurationModuleBinds. It declares no bindings of its own.
 */
package com.pelvonex.accountconfiguration.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountConfigurationModuleBinds.class
)
public final class HiltWrapper_AccountConfigurationModuleBinds {
}
