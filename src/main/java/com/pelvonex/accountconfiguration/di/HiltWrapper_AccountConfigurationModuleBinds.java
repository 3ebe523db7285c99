package com.pelvonex.accountconfiguration.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty module; OriginatingElement links it to AccountConfigurationModuleBinds for Hilt.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = AccountConfigurationModuleBinds.class
)
public final class HiltWrapper_AccountConfigurationModuleBinds {
}
