package com.welrora.orca.internal;

/**
 * What PopupModule.provideErrorPresenter builds: it keeps the values it was made from.
 */
public final class ErrorPresenter {
  private final StringResources stringResources;

  public ErrorPresenter(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
