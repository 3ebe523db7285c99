/*
 * Builds SelfTradeFeatureAvailabilityUseCase from the self-trade features repository alone; get()
 * resolves the repository Provider and delegates to newInstance(), so every call yields a fresh
 * use case over whatever instance the Provider returns.
 */
package com.pelvonex.featuresenabled.domain.usecase.selfTrade;

import com.pelvonex.featuresenabled.data.selfTrade.service.repository.ISelfTradeIpaxFeaturesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfTradeFeatureAvailabilityUseCase_Factory implements Factory<SelfTradeFeatureAvailabilityUseCase> {
  /**
   * Whether the repository is shared between use cases is decided by this Provider, not by the
   * factory.
   */
  private final Provider<ISelfTradeIpaxFeaturesRepository> repositoryProvider;

  public SelfTradeFeatureAvailabilityUseCase_Factory(
      Provider<ISelfTradeIpaxFeaturesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfTradeFeatureAvailabilityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelfTradeFeatureAvailabilityUseCase newInstance(
      ISelfTradeIpaxFeaturesRepository repository) {
    return new SelfTradeFeatureAvailabilityUseCase(repository);
  }
}
