/*
 * Dagger factory for SelfieScanner: get resolves a SelfieMainRepository and hands it to
 * FeatureModule.createSelfieScanner, and the static provideSelfieScanner null-checks the result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The FeatureModule module is held directly. Only the SelfieMainRepository input
 * comes through a Provider, and it is resolved per get.
 */
public final class ProvideSelfieScannerFactory implements Factory<SelfieScanner> {
  /**
   * Holds the module instance whatever its name says; every get calls createSelfieScanner on this
   * same object.
   */
  private final FeatureModule personalDataUseCaseProvider;

  /**
   * Supplies SelfieMainRepository values; nothing here caches them between gets.
   */
  private final Provider<SelfieMainRepository> paymentMethodsProvider;

  public ProvideSelfieScannerFactory(FeatureModule personalDataUseCaseProvider,
      Provider<SelfieMainRepository> paymentMethodsProvider) {
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
  }

  public static SelfieScanner provideSelfieScanner(FeatureModule instance,
      SelfieMainRepository paymentMethodsProvider2) {
    // A null scanner from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.createSelfieScanner(paymentMethodsProvider2));
  }

  public static ProvideSelfieScannerFactory create(
      FeatureModule personalDataUseCaseProvider,
      Provider<SelfieMainRepository> paymentMethodsProvider) {
    return new ProvideSelfieScannerFactory(personalDataUseCaseProvider, paymentMethodsProvider);
  }

  @Override
  public SelfieScanner get() {
    return provideSelfieScanner(personalDataUseCaseProvider, paymentMethodsProvider.get());
  }
}
