package com.pelvonex.settings.di;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty on purpose: its annotations tie SettingsModuleBinds into the Hilt component graph.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SettingsModuleBinds.class
)
public final class HiltWrapper_SettingsModuleBinds {
}
