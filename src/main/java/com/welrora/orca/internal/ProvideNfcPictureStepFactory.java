/*
 * Supplies an IdvResultProvider by passing a KycMainRepository and a NetworkService to
 * OnboardingStepFactory.createNfcPictureStep. The static provideNfcPictureStep can be used
 * directly with resolved values and throws NullPointerException on a null result.
 * ProvideMetadataStepFactory builds the same type from the same module but also needs a Context,
 * which this one does not. Nothing is cached between gets.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNfcPictureStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> arg1Provider;

  private final Provider<NetworkService> arg2Provider;

  public ProvideNfcPictureStepFactory(OnboardingStepFactory module,
      Provider<KycMainRepository> arg1Provider, Provider<NetworkService> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static IdvResultProvider provideNfcPictureStep(OnboardingStepFactory instance,
      KycMainRepository arg1, NetworkService arg2) {
    return Preconditions.checkNotNullFromProvides(instance.createNfcPictureStep(arg1, arg2));
  }

  public static ProvideNfcPictureStepFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> arg1Provider, Provider<NetworkService> arg2Provider) {
    return new ProvideNfcPictureStepFactory(module, arg1Provider, arg2Provider);
  }

  /**
   * Repository then NetworkService, resolved on every call.
   */
  @Override
  public IdvResultProvider get() {
    return provideNfcPictureStep(module, arg1Provider.get(), arg2Provider.get());
  }
}
