/*
 * A Dagger factory for NfcState that holds the module and four providers. Each get() pulls a fresh
 * value from every provider and passes them to the static provide method, which asks the module to
 * build the state. The static create and provide methods let callers build the factory, or call
 * the module directly, without going through an instance.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcState that NfcModule.provideNfcState builds. Each get() calls the module again.
 */
public final class NfcStateFactory implements Factory<NfcState> {
  private final NfcModule module;

  /**
   * The providers are raw and untyped, so get() casts each result; a provider of the wrong type
   * fails with ClassCastException when get() runs, not at construction.
   */
  private final Provider navigationDispatcherProvider;

  private final Provider nfcRepositoryProvider;

  private final Provider loggerProvider;

  private final Provider dialogStylesProvider;

  public NfcStateFactory(NfcModule module, Provider navigationDispatcherProvider,
      Provider nfcRepositoryProvider, Provider loggerProvider, Provider dialogStylesProvider) {
    this.module = module;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.nfcRepositoryProvider = nfcRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dialogStylesProvider = dialogStylesProvider;
  }

  @Override
  public NfcState get() {
    return provide(this.module, (NavigationDispatcher) this.navigationDispatcherProvider.get(),
        (NfcRepository) this.nfcRepositoryProvider.get(), (Logger) this.loggerProvider.get(),
        (DialogStyles) this.dialogStylesProvider.get());
  }

  public static NfcStateFactory create(NfcModule module, Provider navigationDispatcherProvider,
      Provider nfcRepositoryProvider, Provider loggerProvider, Provider dialogStylesProvider) {
    return new NfcStateFactory(module, navigationDispatcherProvider, nfcRepositoryProvider,
        loggerProvider, dialogStylesProvider);
  }

  public static NfcState provide(NfcModule instance, NavigationDispatcher navigationDispatcher,
      NfcRepository nfcRepository, Logger logger, DialogStyles dialogStyles) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null NfcState.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcState(navigationDispatcher,
        nfcRepository, logger, dialogStyles));
  }
}
