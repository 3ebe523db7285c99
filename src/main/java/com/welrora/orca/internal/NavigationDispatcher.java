package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What NavigationModule.provideNavigationDispatcher builds: it keeps the values it was made from.
 */
public final class NavigationDispatcher {
  private final NavigationRouter navigationRouter;

  private final CoroutineScope coroutineScope;

  public NavigationDispatcher(NavigationRouter navigationRouter, CoroutineScope coroutineScope) {
    this.navigationRouter = navigationRouter;
    this.coroutineScope = coroutineScope;
  }
}
