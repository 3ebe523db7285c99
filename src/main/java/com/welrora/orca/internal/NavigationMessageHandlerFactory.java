/*
 * Static-only helper that hands a Navigator2 and a raw Guava Optional dispatcher to
 * DispatcherModule.provideNavigationMessageHandler, throwing NullPointerException if the module
 * returns null; the class is abstract and defines no get() of its own.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationMessageHandlerFactory implements Factory<NavigationMessageHandler> {
  public static NavigationMessageHandler provideNavigationMessageHandler(DispatcherModule instance, Navigator2 navigator, Optional messageDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationMessageHandler(navigator, messageDispatcher));
  }
}
