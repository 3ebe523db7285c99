/*
 * Singleton FlowDelegate whose getName always returns the route settings.
 */
package com.welrora.orca.internal;

public final class SettingsDestination implements FlowDelegate {
  private static final String route;

  private static final String nfcRoute;

  public static final SettingsDestination INSTANCE;

  public String getName() {
    return route;
  }

  static {
    route="settings";
    nfcRoute="nfc_settings";
    INSTANCE=new SettingsDestination();
  }

  /**
   * The private constructor keeps INSTANCE as the only object.
   */
  private SettingsDestination() {
  }
}
