package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the KycMainRepository with a KycTinFlowConfig through KycModule.createKycTinOptions.
 */
public final class ProvideKycTinOptionsFactory implements Factory<KycTinOptions> {
  private final KycModule module;

  private final Provider<KycMainRepository> kycMainRepositoryProvider;

  private final Provider<KycTinFlowConfig> kycTinFlowConfigProvider;

  public ProvideKycTinOptionsFactory(KycModule module,
      Provider<KycMainRepository> kycMainRepositoryProvider,
      Provider<KycTinFlowConfig> kycTinFlowConfigProvider) {
    this.module = module;
    this.kycMainRepositoryProvider = kycMainRepositoryProvider;
    this.kycTinFlowConfigProvider = kycTinFlowConfigProvider;
  }

  public static ProvideKycTinOptionsFactory create(KycModule module,
      Provider<KycMainRepository> kycMainRepositoryProvider,
      Provider<KycTinFlowConfig> kycTinFlowConfigProvider) {
    return new ProvideKycTinOptionsFactory(module, kycMainRepositoryProvider, kycTinFlowConfigProvider);
  }

  public static KycTinOptions provideKycTinOptions(KycModule instance,
      KycMainRepository kycMainRepository, KycTinFlowConfig kycTinFlowConfig) {
    return Preconditions.d(instance.createKycTinOptions(kycMainRepository, kycTinFlowConfig));
  }

  @Override
  public KycTinOptions get() {
    // Both providers are read on every get; nothing from an earlier call is reused here.
    return provideKycTinOptions(module, kycMainRepositoryProvider.get(), kycTinFlowConfigProvider.get());
  }
}
