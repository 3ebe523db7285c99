/*
 * Builds AccountConfigurationUseCase instances from five providers, which are stored by either the
 * constructor or create. Each get resolves the repository, logger, performance counter factory and
 * release flag at once. It wraps the social availability provider in a Lazy instead of resolving
 * it, then passes all five values to newInstance in constructor order. Because of that wrapper,
 * the social availability use case is not obtained until the built use case first calls Lazy.get.
 * Each get returns a separate use case with its own Lazy.
 */
package com.pelvonex.accountconfiguration.domain.usecase;

import com.pelvonex.accountconfiguration.IAccountConfigurationRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.featuresenabled.ISocialAvailabilityUseCase;
import com.pelvonex.monitoring.logger.performance.IPerformanceCounterFactory;
import com.pelvonex.utils.buildConfig.IIsRelease;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountConfigurationUseCase_Factory implements Factory<AccountConfigurationUseCase> {
  private Provider<IAccountConfigurationRepository> repositoryProvider;

  /**
   * get never resolves this provider; it only hands it to DoubleCheck.lazy. A failure in this
   * binding therefore appears on the first Lazy.get inside the use case, not while the use case is
   * being built.
   */
  private Provider<ISocialAvailabilityUseCase> lazyProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IPerformanceCounterFactory> performanceCounterFactoryProvider;

  /**
   * Resolved on every get, so each use case receives whatever release flag the provider returns at
   * that moment.
   */
  private Provider<IIsRelease> isReleaseProvider;

  public AccountConfigurationUseCase_Factory(
          Provider<IAccountConfigurationRepository> repositoryProvider,
          Provider<ISocialAvailabilityUseCase> lazyProvider, Provider<ILogger> loggerProvider,
          Provider<IPerformanceCounterFactory> performanceCounterFactoryProvider,
          Provider<IIsRelease> isReleaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lazyProvider = lazyProvider;
    this.loggerProvider = loggerProvider;
    this.performanceCounterFactoryProvider = performanceCounterFactoryProvider;
    this.isReleaseProvider = isReleaseProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and returns a new factory
   * built from them.
   */
  public static AccountConfigurationUseCase_Factory create(
          Provider<IAccountConfigurationRepository> repositoryProvider,
          Provider<ISocialAvailabilityUseCase> lazyProvider, Provider<ILogger> loggerProvider,
          Provider<IPerformanceCounterFactory> performanceCounterFactoryProvider,
          Provider<IIsRelease> isReleaseProvider) {
    return new AccountConfigurationUseCase_Factory(repositoryProvider, lazyProvider, loggerProvider,
        performanceCounterFactoryProvider, isReleaseProvider);
  }

  @Override
  public AccountConfigurationUseCase get() {
    // DoubleCheck.lazy resolves lazyProvider at most once, on the first Lazy.get; loggerProvider
    // is resolved right away.
    return newInstance(repositoryProvider.get(),DoubleCheck.lazy(lazyProvider),loggerProvider.get(),performanceCounterFactoryProvider.get(),isReleaseProvider.get());
  }

  /**
   * Arguments must stay in constructor order: repository, lazy social availability, logger, performance
   * counter factory, release flag.
   */
  public static AccountConfigurationUseCase newInstance(
          IAccountConfigurationRepository repository, Lazy<ISocialAvailabilityUseCase> lazy,
          ILogger logger, IPerformanceCounterFactory performanceCounterFactory, IIsRelease isRelease) {
    return new AccountConfigurationUseCase(repository, lazy, logger,performanceCounterFactory,isRelease);
  }
}
