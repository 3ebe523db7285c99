/*
 * get() asks the repository provider for a KycMainRepository on every call and forwards it through
 * the static provide. provide can also be called directly with a repository already in hand.
 * Either way, a null config from the module raises a NullPointerException in
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KycTinFlowConfig from KycFlowModule.getTinFlowConfig, which receives the main repository.
 */
public final class KycTinFlowConfigFactory implements Factory<KycTinFlowConfig> {
  private final KycFlowModule module;

  private final Provider<KycMainRepository> repositoryProvider;

  public KycTinFlowConfigFactory(KycFlowModule module, Provider<KycMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static KycTinFlowConfigFactory create(KycFlowModule module,
      Provider<KycMainRepository> repositoryProvider) {
    return new KycTinFlowConfigFactory(module, repositoryProvider);
  }

  public static KycTinFlowConfig provide(KycFlowModule module, KycMainRepository repository) {
    return (KycTinFlowConfig) Preconditions.checkNotNullFromProvides(module.getTinFlowConfig(repository));
  }

  @Override
  public KycTinFlowConfig get() {
    // No caching, so two get() calls mean two module calls.
    return provide(module, repositoryProvider.get());
  }
}
