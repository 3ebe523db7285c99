/*
 * Builds SelfTradeFeaturesEnabledUseCase from four inputs: the self-trade features repository, a
 * feature-flags provider use case, a logger and the Ipax feature-flags use case. The same
 * repository type also feeds SelfTradeFeatureAvailabilityUseCase, so the two self-trade use cases
 * can read one data source when the graph binds a shared instance. get() resolves all four
 * Providers and forwards them through newInstance() to the constructor.
 */
package com.pelvonex.featuresenabled.domain.usecase.selfTrade;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase;
import com.pelvonex.featuresenabled.data.selfTrade.service.repository.ISelfTradeIpaxFeaturesRepository;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfTradeFeaturesEnabledUseCase_Factory implements Factory<SelfTradeFeaturesEnabledUseCase> {
  private final Provider<ISelfTradeIpaxFeaturesRepository> repositoryProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IIpaxFeatureFlagsUseCase> ipaxFeatureFlagsUseCaseProvider;

  public SelfTradeFeaturesEnabledUseCase_Factory(
      Provider<ISelfTradeIpaxFeaturesRepository> repositoryProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<ILogger> loggerProvider,
      Provider<IIpaxFeatureFlagsUseCase> ipaxFeatureFlagsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.ipaxFeatureFlagsUseCaseProvider = ipaxFeatureFlagsUseCaseProvider;
  }

  /**
   * Providers are resolved left to right in constructor order, and a new use case is returned each
   * call with no caching in the factory.
   */
  @Override
  public SelfTradeFeaturesEnabledUseCase get() {
    return newInstance(repositoryProvider.get(), featureFlagsProviderUseCaseProvider.get(), loggerProvider.get(), ipaxFeatureFlagsUseCaseProvider.get());
  }

  /**
   * Takes already-resolved dependencies for direct construction; the order matches the
   * constructor.
   */
  public static SelfTradeFeaturesEnabledUseCase newInstance(
      ISelfTradeIpaxFeaturesRepository repository,
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase, ILogger logger,
      IIpaxFeatureFlagsUseCase ipaxFeatureFlagsUseCase) {
    return new SelfTradeFeaturesEnabledUseCase(repository, featureFlagsProviderUseCase, logger, ipaxFeatureFlagsUseCase);
  }
}
