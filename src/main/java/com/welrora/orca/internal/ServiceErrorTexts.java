package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceErrorTexts builds: it keeps the values it was made from.
 */
public final class ServiceErrorTexts {
  private final Tracker tracker;

  private final StringResources stringResources;

  public ServiceErrorTexts(Tracker tracker, StringResources stringResources) {
    this.tracker = tracker;
    this.stringResources = stringResources;
  }
}
