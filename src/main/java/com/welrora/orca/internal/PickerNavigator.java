package com.welrora.orca.internal;

/**
 * What PickerModule.providePickerNavigator builds: it keeps the values it was made from.
 */
public final class PickerNavigator {
  private final NavigationDispatcher navigationDispatcher;

  public PickerNavigator(NavigationDispatcher navigationDispatcher) {
    this.navigationDispatcher = navigationDispatcher;
  }
}
