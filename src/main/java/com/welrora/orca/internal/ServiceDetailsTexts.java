package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceDetailsTexts builds: it keeps the values it was made from.
 */
public final class ServiceDetailsTexts {
  private final StringResources stringResources;

  public ServiceDetailsTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
