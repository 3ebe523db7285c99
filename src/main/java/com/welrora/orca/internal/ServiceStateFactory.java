/*
 * Builds a ServiceState for Dagger from four providers: navigation dispatcher, Context, popup
 * handler and tracker. get() fetches each one, casts the raw value and passes all four through the
 * static provide to the module. Nothing is cached, so consumers that each take a ServiceState from
 * this factory get separate instances unless something upstream caches it. create mirrors the
 * constructor's parameter order.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceState that ServiceModule.provideServiceState builds. Each get() calls the
 * module again.
 */
public final class ServiceStateFactory implements Factory<ServiceState> {
  private final ServiceModule module;

  private final Provider navigationDispatcherProvider;

  private final Provider contextProvider;

  private final Provider popupHandlerProvider;

  private final Provider trackerProvider;

  public ServiceStateFactory(ServiceModule module, Provider navigationDispatcherProvider,
      Provider contextProvider, Provider popupHandlerProvider, Provider trackerProvider) {
    this.module = module;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.contextProvider = contextProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ServiceState get() {
    // Providers are called left to right: dispatcher, context, popup handler, tracker. A wrong
    // type from any of them throws ClassCastException before the module is called.
    return provide(this.module, (NavigationDispatcher) this.navigationDispatcherProvider.get(),
        (Context) this.contextProvider.get(), (PopupHandler) this.popupHandlerProvider.get(),
        (Tracker) this.trackerProvider.get());
  }

  public static ServiceStateFactory create(ServiceModule module,
      Provider navigationDispatcherProvider, Provider contextProvider,
      Provider popupHandlerProvider, Provider trackerProvider) {
    // All four provider parameters share the raw Provider type, so the order must match the
    // constructor's; the compiler cannot catch a swap.
    return new ServiceStateFactory(module, navigationDispatcherProvider, contextProvider,
        popupHandlerProvider, trackerProvider);
  }

  public static ServiceState provide(ServiceModule instance,
      NavigationDispatcher navigationDispatcher, Context context, PopupHandler popupHandler,
      Tracker tracker) {
    // A null state from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceState(navigationDispatcher, context, popupHandler, tracker));
  }
}
