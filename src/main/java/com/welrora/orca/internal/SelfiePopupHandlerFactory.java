/*
 * Wraps FeatureModule.createPopupHandler in a Dagger Factory. The constructor or create stores the
 * module and four providers. get() reads one value from each provider and passes them to the
 * static providePopupHandler, which calls the module and rejects a null result. Code that already
 * holds the four values can call providePopupHandler directly and skip the providers.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the selfie screen's PopupHandler from FeatureModule. Each get() draws fresh values from
 * all four providers, in constructor order.
 */
public final class SelfiePopupHandlerFactory implements Factory<PopupHandler> {
  private final FeatureModule module;

  private final Provider<ErrorPopupPresenter2> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<OrcaDestroyer> orcaDestroyerProvider;

  public SelfiePopupHandlerFactory(FeatureModule module, Provider<ErrorPopupPresenter2> presenterProvider,
      Provider<Analytics> analyticsProvider, Provider<CoroutineScope> scopeProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
    this.orcaDestroyerProvider = orcaDestroyerProvider;
  }

  @Override
  public PopupHandler get() {
    // Arguments are evaluated left to right, so the presenter is obtained first and orcaDestroyer
    // last; if a provider throws, the later ones are not asked and no handler is built.
    return providePopupHandler(module, presenterProvider.get(), analyticsProvider.get(), scopeProvider.get(), orcaDestroyerProvider.get());
  }

  public static SelfiePopupHandlerFactory create(FeatureModule module,
      Provider<ErrorPopupPresenter2> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> scopeProvider, Provider<OrcaDestroyer> orcaDestroyerProvider) {
    return new SelfiePopupHandlerFactory(module, presenterProvider, analyticsProvider, scopeProvider, orcaDestroyerProvider);
  }

  public static PopupHandler providePopupHandler(FeatureModule instance, ErrorPopupPresenter2 presenter,
      Analytics analytics, CoroutineScope scope, OrcaDestroyer orcaDestroyer) {
    // checkNotNullFromProvides returns the module's handler unchanged and throws
    // NullPointerException if createPopupHandler returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPopupHandler(presenter, analytics, scope, orcaDestroyer));
  }
}
