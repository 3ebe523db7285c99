package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceTexts builds: it keeps the values it was made from.
 */
public final class ServiceTexts {
  private final StringResources stringResources;

  public ServiceTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
