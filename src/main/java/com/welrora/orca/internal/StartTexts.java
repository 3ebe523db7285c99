package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStartTexts builds: it keeps the values it was made from.
 */
public final class StartTexts {
  private final StringResources stringResources;

  public StartTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
