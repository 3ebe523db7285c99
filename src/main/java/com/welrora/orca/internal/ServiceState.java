/*
 * Groups a navigation dispatcher, an Android Context, a popup handler and a tracker into one
 * service state. The constructor stores the four references unchanged and never copies them.
 */
package com.welrora.orca.internal;

import android.content.Context;

/**
 * What ServiceModule.provideServiceState builds: it keeps the values it was made from.
 */
public final class ServiceState {
  private final NavigationDispatcher navigationDispatcher;

  private final Context context;

  private final PopupHandler popupHandler;

  private final Tracker tracker;

  public ServiceState(NavigationDispatcher navigationDispatcher, Context context,
      PopupHandler popupHandler, Tracker tracker) {
    this.navigationDispatcher = navigationDispatcher;
    this.context = context;
    this.popupHandler = popupHandler;
    this.tracker = tracker;
  }
}
