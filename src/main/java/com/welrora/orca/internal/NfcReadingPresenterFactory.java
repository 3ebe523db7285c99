/*
 * Builds NfcReadingPresenter instances for Dagger from one NfcModule and eight providers. get()
 * pulls one value from each provider, casts it to its parameter type and passes them to the static
 * provide(), which calls NfcModule.provideNfcReadingPresenter and rejects a null result. create()
 * is a static shorthand for the constructor, and the module and providers never change once
 * stored.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the NfcReadingPresenter that NfcModule.provideNfcReadingPresenter builds. Each get()
 * calls the module again.
 */
public final class NfcReadingPresenterFactory implements Factory<NfcReadingPresenter> {
  private final NfcModule module;

  /**
   * Like the other providers, this one is raw, so its element type is checked only by the cast in
   * get(). A mismatch fails there with ClassCastException.
   */
  private final Provider nfcConfigProvider;

  private final Provider nfcScreenControllerProvider;

  private final Provider nfcDispatcherProvider;

  private final Provider nfcTextsProvider;

  private final Provider nfcStateProvider;

  private final Provider nfcEventTrackerProvider;

  private final Provider nfcNavigatorProvider;

  private final Provider coroutineScopeProvider;

  public NfcReadingPresenterFactory(NfcModule module, Provider nfcConfigProvider,
      Provider nfcScreenControllerProvider, Provider nfcDispatcherProvider,
      Provider nfcTextsProvider, Provider nfcStateProvider, Provider nfcEventTrackerProvider,
      Provider nfcNavigatorProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.nfcConfigProvider = nfcConfigProvider;
    this.nfcScreenControllerProvider = nfcScreenControllerProvider;
    this.nfcDispatcherProvider = nfcDispatcherProvider;
    this.nfcTextsProvider = nfcTextsProvider;
    this.nfcStateProvider = nfcStateProvider;
    this.nfcEventTrackerProvider = nfcEventTrackerProvider;
    this.nfcNavigatorProvider = nfcNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcReadingPresenter get() {
    // All eight providers are queried on each call before the module runs. An exception from any
    // of them ends the call without a presenter.
    return provide(this.module, (NfcReadingConfig) this.nfcConfigProvider.get(),
        (NfcScreenController) this.nfcScreenControllerProvider.get(),
        (NfcDispatcher) this.nfcDispatcherProvider.get(), (NfcTexts) this.nfcTextsProvider.get(),
        (NfcState) this.nfcStateProvider.get(),
        (NfcEventTracker) this.nfcEventTrackerProvider.get(),
        (NfcNavigator) this.nfcNavigatorProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static NfcReadingPresenterFactory create(NfcModule module, Provider nfcConfigProvider,
      Provider nfcScreenControllerProvider, Provider nfcDispatcherProvider,
      Provider nfcTextsProvider, Provider nfcStateProvider, Provider nfcEventTrackerProvider,
      Provider nfcNavigatorProvider, Provider coroutineScopeProvider) {
    // Passes the providers through in the same order that the constructor declares them.
    return new NfcReadingPresenterFactory(module, nfcConfigProvider, nfcScreenControllerProvider,
        nfcDispatcherProvider, nfcTextsProvider, nfcStateProvider, nfcEventTrackerProvider,
        nfcNavigatorProvider, coroutineScopeProvider);
  }

  /**
   * This is static so that a caller already holding the dependencies can skip the factory.
   * checkNotNullFromProvides throws NullPointerException if provideNfcReadingPresenter returns
   * null.
   */
  public static NfcReadingPresenter provide(NfcModule instance, NfcReadingConfig nfcConfig,
      NfcScreenController nfcScreenController, NfcDispatcher nfcDispatcher, NfcTexts nfcTexts,
      NfcState nfcState, NfcEventTracker nfcEventTracker, NfcNavigator nfcNavigator,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcReadingPresenter(nfcConfig,
        nfcScreenController, nfcDispatcher, nfcTexts, nfcState, nfcEventTracker, nfcNavigator,
        coroutineScope));
  }
}
