package com.welrora.orca.internal;

/**
 * Receives the routes of the screens shown, left and navigated to.
 */
public interface TextSink {
  void trackScreenOpened(String route);

  void trackScreenClosed(String route);

  void trackDestination(String route);
}
