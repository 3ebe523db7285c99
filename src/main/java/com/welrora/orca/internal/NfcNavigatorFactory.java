/*
 * Makes an NfcNavigator on each get() call: it reads five raw providers, casts their values to the
 * types provideNfcNavigator takes, and forwards them with the NfcModule to the static provide,
 * which calls the module and rejects a null result. Nothing is cached, so repeated calls ask every
 * provider again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcNavigator that NfcModule.provideNfcNavigator builds. Each get() calls the module
 * again.
 */
public final class NfcNavigatorFactory implements Factory<NfcNavigator> {
  private final NfcModule module;

  /**
   * Supplies the FlowContext that the module and NfcNavigator name flavor.
   */
  private final Provider flavorProvider;

  private final Provider nfcDispatcherProvider;

  private final Provider popupHandlerProvider;

  /**
   * Supplies the OrcaDestroyer passed as screenEnvironment.
   */
  private final Provider screenEnvironmentProvider;

  private final Provider navigationDispatcherProvider;

  public NfcNavigatorFactory(NfcModule module, Provider flavorProvider,
      Provider nfcDispatcherProvider, Provider popupHandlerProvider,
      Provider screenEnvironmentProvider, Provider navigationDispatcherProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.nfcDispatcherProvider = nfcDispatcherProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.screenEnvironmentProvider = screenEnvironmentProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
  }

  @Override
  public NfcNavigator get() {
    // Each cast throws ClassCastException if its provider yields another type; the casts run in
    // argument order, so the earlier providers have already been asked when a later one fails.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (NfcDispatcher) this.nfcDispatcherProvider.get(),
        (PopupHandler) this.popupHandlerProvider.get(),
        (OrcaDestroyer) this.screenEnvironmentProvider.get(),
        (NavigationDispatcher) this.navigationDispatcherProvider.get());
  }

  public static NfcNavigatorFactory create(NfcModule module, Provider flavorProvider,
      Provider nfcDispatcherProvider, Provider popupHandlerProvider,
      Provider screenEnvironmentProvider, Provider navigationDispatcherProvider) {
    return new NfcNavigatorFactory(module, flavorProvider, nfcDispatcherProvider,
        popupHandlerProvider, screenEnvironmentProvider, navigationDispatcherProvider);
  }

  public static NfcNavigator provide(NfcModule instance, FlowContext flavor,
      NfcDispatcher nfcDispatcher, PopupHandler popupHandler, OrcaDestroyer screenEnvironment,
      NavigationDispatcher navigationDispatcher) {
    // checkNotNullFromProvides turns a null navigator into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNfcNavigator(flavor, nfcDispatcher,
        popupHandler, screenEnvironment, navigationDispatcher));
  }
}
