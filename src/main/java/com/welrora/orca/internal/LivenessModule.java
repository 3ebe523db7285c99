package com.welrora.orca.internal;

/**
 * The liveness check's popup clicks handler.
 */
public final class LivenessModule {
  public ErrorReporter2 createErrorReporter(Observer2 viewNavigator) {
    return new NavigationErrorHandler(viewNavigator);
  }
}
