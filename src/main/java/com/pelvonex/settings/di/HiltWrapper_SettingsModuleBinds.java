package com.pelvonex.settings.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty on purpose: its annotations tie SettingsModule into the Hilt component graph.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = SettingsModule.class
)
public final class HiltWrapper_SettingsModuleBinds {
}
