/*
 * Supplies an IdvResultProvider by handing an Android Context, a KycMainRepository and a
 * NetworkService to OnboardingStepFactory.createMetadataStep. The static provideMetadataStep takes
 * already-resolved values, so it can be used without providers, and it throws NullPointerException
 * if the module returns null. get keeps nothing between calls, so each call runs
 * createMetadataStep again. ProvideNfcPictureStepFactory supplies the same type from the same
 * module without a Context.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMetadataStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<Context> arg1Provider;

  private final Provider<KycMainRepository> arg2Provider;

  private final Provider<NetworkService> arg3Provider;

  public ProvideMetadataStepFactory(OnboardingStepFactory module, Provider<Context> arg1Provider,
      Provider<KycMainRepository> arg2Provider, Provider<NetworkService> arg3Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static IdvResultProvider provideMetadataStep(OnboardingStepFactory instance, Context arg1,
      KycMainRepository arg2, NetworkService arg3) {
    return Preconditions.checkNotNullFromProvides(instance.createMetadataStep(arg1, arg2, arg3));
  }

  public static ProvideMetadataStepFactory create(OnboardingStepFactory module,
      Provider<Context> arg1Provider, Provider<KycMainRepository> arg2Provider,
      Provider<NetworkService> arg3Provider) {
    return new ProvideMetadataStepFactory(module, arg1Provider, arg2Provider, arg3Provider);
  }

  /**
   * Resolves Context, repository and NetworkService in that order on every call.
   */
  @Override
  public IdvResultProvider get() {
    return provideMetadataStep(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
