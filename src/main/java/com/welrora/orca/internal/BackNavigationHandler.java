package com.welrora.orca.internal;

/**
 * What NavigationModule.provideBackNavigationHandler builds: it keeps the values it was made from.
 */
public final class BackNavigationHandler {
  private final NavigationEvents navigationEvents;

  public BackNavigationHandler(NavigationEvents navigationEvents) {
    this.navigationEvents = navigationEvents;
  }
}
