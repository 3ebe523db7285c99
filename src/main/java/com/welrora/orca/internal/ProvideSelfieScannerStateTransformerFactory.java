package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers; each get calls createStateTransformer on the same personalDataUseCaseProvider
 * instance.
 */
public final class ProvideSelfieScannerStateTransformerFactory implements Factory<SelfieScannerStateTransformer> {
  private final personalDataUseCaseProvider personalDataUseCaseProvider;

  public ProvideSelfieScannerStateTransformerFactory(
      personalDataUseCaseProvider personalDataUseCaseProvider) {
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
  }

  public static ProvideSelfieScannerStateTransformerFactory create(
      personalDataUseCaseProvider personalDataUseCaseProvider) {
    return new ProvideSelfieScannerStateTransformerFactory(personalDataUseCaseProvider);
  }

  public static SelfieScannerStateTransformer provideSelfieScannerStateTransformer(
      personalDataUseCaseProvider instance) {
    return Preconditions.d(instance.createStateTransformer());
  }

  @Override
  public SelfieScannerStateTransformer get() {
    return provideSelfieScannerStateTransformer(personalDataUseCaseProvider);
  }
}
