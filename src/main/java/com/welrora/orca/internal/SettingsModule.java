package com.welrora.orca.internal;

/**
 * The app config as SettingsFactory2 sees it.
 */
public interface SettingsModule {
  AppConfig getConfig();
}
