/*
 * Dagger factory for KycNavigator: get() takes one value each from the session, steps and texts
 * providers and casts them to KycContext, KycSteps and KycTexts. It then passes them with the
 * module to provide, which calls KycSessionModule.provideKycNavigator and throws if the module
 * returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycNavigator that KycSessionModule.provideKycNavigator builds. Each get() calls the
 * module again.
 */
public final class KycNavigatorFactory implements Factory<KycNavigator> {
  private final KycSessionModule module;

  private final Provider kycSessionProvider;

  private final Provider kycStepsProvider;

  private final Provider kycTextsProvider;

  public KycNavigatorFactory(KycSessionModule module, Provider kycSessionProvider,
      Provider kycStepsProvider, Provider kycTextsProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
    this.kycStepsProvider = kycStepsProvider;
    this.kycTextsProvider = kycTextsProvider;
  }

  @Override
  public KycNavigator get() {
    // The providers are read in session, steps, texts order, once per get(); a wrongly typed
    // provider fails here with ClassCastException.
    return provide(this.module, (KycContext) this.kycSessionProvider.get(),
        (KycSteps) this.kycStepsProvider.get(), (KycTexts) this.kycTextsProvider.get());
  }

  public static KycNavigatorFactory create(KycSessionModule module, Provider kycSessionProvider,
      Provider kycStepsProvider, Provider kycTextsProvider) {
    return new KycNavigatorFactory(module, kycSessionProvider, kycStepsProvider, kycTextsProvider);
  }

  public static KycNavigator provide(KycSessionModule instance, KycContext kycSession,
      KycSteps kycSteps, KycTexts kycTexts) {
    // A null navigator from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideKycNavigator(kycSession,
        kycSteps, kycTexts));
  }
}
