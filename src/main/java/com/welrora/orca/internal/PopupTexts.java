package com.welrora.orca.internal;

/**
 * What PopupModule.providePopupTexts builds: it keeps the values it was made from.
 */
public final class PopupTexts {
  private final StringResources stringResources;

  public PopupTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
