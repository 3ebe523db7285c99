/*
 * Adapts ScannerModule.provideScanValidator to an injection factory: get() draws a check, a popup
 * queue, a rule, an error presenter and a coroutine scope from five untyped providers, casts them,
 * and hands them with the module to the static provide.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ScanValidator that ScannerModule.provideScanValidator builds. Each get() calls the
 * module again.
 */
public final class ScanValidatorFactory implements Factory<ScanValidator> {
  /**
   * The module only constructs the validator and keeps no state of its own between calls.
   */
  private final ScannerModule module;

  private final Provider scanCheckProvider;

  private final Provider popupQueueProvider;

  private final Provider scanRuleProvider;

  private final Provider errorPresenterProvider;

  private final Provider coroutineScopeProvider;

  public ScanValidatorFactory(ScannerModule module, Provider scanCheckProvider,
      Provider popupQueueProvider, Provider scanRuleProvider, Provider errorPresenterProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.scanCheckProvider = scanCheckProvider;
    this.popupQueueProvider = popupQueueProvider;
    this.scanRuleProvider = scanRuleProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ScanValidator get() {
    // Providers are queried left to right in constructor order. Each call queries all five again,
    // so a new validator may get new collaborators unless the providers are scoped. A mismatched
    // type throws a ClassCastException.
    return provide(this.module, (ScanCheck) this.scanCheckProvider.get(),
        (PopupQueue) this.popupQueueProvider.get(), (ScanRule) this.scanRuleProvider.get(),
        (ErrorPresenter) this.errorPresenterProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static ScanValidatorFactory create(ScannerModule module, Provider scanCheckProvider,
      Provider popupQueueProvider, Provider scanRuleProvider, Provider errorPresenterProvider,
      Provider coroutineScopeProvider) {
    return new ScanValidatorFactory(module, scanCheckProvider, popupQueueProvider,
        scanRuleProvider, errorPresenterProvider, coroutineScopeProvider);
  }

  public static ScanValidator provide(ScannerModule instance, ScanCheck scanCheck,
      PopupQueue popupQueue, ScanRule scanRule, ErrorPresenter errorPresenter,
      CoroutineScope coroutineScope) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanValidator(scanCheck,
        popupQueue, scanRule, errorPresenter, coroutineScope));
  }
}
