package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The personalDataUseCaseProvider module is held directly. Only the paymentMethodsProvider input
 * comes through a Provider, and it is resolved per get.
 */
public final class ProvideSelfieScannerFactory implements Factory<SelfieScanner> {
  private final personalDataUseCaseProvider personalDataUseCaseProvider;

  private final Provider<paymentMethodsProvider> paymentMethodsProvider;

  public ProvideSelfieScannerFactory(personalDataUseCaseProvider personalDataUseCaseProvider,
      Provider<paymentMethodsProvider> paymentMethodsProvider) {
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
  }

  public static SelfieScanner provideSelfieScanner(personalDataUseCaseProvider instance,
      paymentMethodsProvider paymentMethodsProvider2) {
    return Preconditions.checkNotNullFromProvides(instance.createSelfieScanner(paymentMethodsProvider2));
  }

  public static ProvideSelfieScannerFactory create(
      personalDataUseCaseProvider personalDataUseCaseProvider,
      Provider<paymentMethodsProvider> paymentMethodsProvider) {
    return new ProvideSelfieScannerFactory(personalDataUseCaseProvider, paymentMethodsProvider);
  }

  @Override
  public SelfieScanner get() {
    // Each get makes a fresh createSelfieScanner call.
    return provideSelfieScanner(personalDataUseCaseProvider, paymentMethodsProvider.get());
  }
}
