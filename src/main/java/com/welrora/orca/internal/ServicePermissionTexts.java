package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServicePermissionTexts builds: it keeps the values it was made from.
 */
public final class ServicePermissionTexts {
  private final Tracker tracker;

  private final StringResources stringResources;

  public ServicePermissionTexts(Tracker tracker, StringResources stringResources) {
    this.tracker = tracker;
    this.stringResources = stringResources;
  }
}
