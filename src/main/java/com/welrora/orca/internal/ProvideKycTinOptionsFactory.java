/*
 * Dagger factory for KycTinOptions. The constructor and create store the module plus providers for
 * the repository and the flow config; get resolves the repository first, then the config, and
 * hands both to provideKycTinOptions, which calls the module and null-checks its result.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the KycMainRepository with a KycTinFlowConfig through OrcaModule2.createKycTinOptions.
 */
public final class ProvideKycTinOptionsFactory implements Factory<KycTinOptions> {
  private final OrcaModule2 module;

  private final Provider<KycMainRepository> kycMainRepositoryProvider;

  /**
   * Read afresh on each get, so a provider yielding different configs produces options built from
   * different configs.
   */
  private final Provider<KycTinFlowConfig> kycTinFlowConfigProvider;

  public ProvideKycTinOptionsFactory(OrcaModule2 module,
      Provider<KycMainRepository> kycMainRepositoryProvider,
      Provider<KycTinFlowConfig> kycTinFlowConfigProvider) {
    this.module = module;
    this.kycMainRepositoryProvider = kycMainRepositoryProvider;
    this.kycTinFlowConfigProvider = kycTinFlowConfigProvider;
  }

  public static ProvideKycTinOptionsFactory create(OrcaModule2 module,
      Provider<KycMainRepository> kycMainRepositoryProvider,
      Provider<KycTinFlowConfig> kycTinFlowConfigProvider) {
    return new ProvideKycTinOptionsFactory(module, kycMainRepositoryProvider, kycTinFlowConfigProvider);
  }

  /**
   * Usable without a factory instance when both inputs are already at hand.
   */
  public static KycTinOptions provideKycTinOptions(OrcaModule2 instance,
      KycMainRepository kycMainRepository, KycTinFlowConfig kycTinFlowConfig) {
    return Preconditions.checkNotNullFromProvides(instance.createKycTinOptions(kycMainRepository, kycTinFlowConfig));
  }

  @Override
  public KycTinOptions get() {
    return provideKycTinOptions(module, kycMainRepositoryProvider.get(), kycTinFlowConfigProvider.get());
  }
}
