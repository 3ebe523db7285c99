/*
 * Creates RetirePortfolioServiceConfig objects from a RetirementBusinessErrorMapper and an
 * ILogger, each taken from a stored provider. get() resolves both at call time, mapper first, then
 * logger, and newInstance calls the config constructor, so each call returns a new config.
 */
package com.pelvonex.retirement.data.service.retirePortfolio;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.data.utils.RetirementBusinessErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirePortfolioServiceConfig_Factory implements Factory<RetirePortfolioServiceConfig> {
  private final Provider<RetirementBusinessErrorMapper> mapperProvider;

  private final Provider<ILogger> loggerProvider;

  public RetirePortfolioServiceConfig_Factory(Provider<RetirementBusinessErrorMapper> mapperProvider, Provider<ILogger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RetirePortfolioServiceConfig get() {
    // An exception from either provider leaves get() before the config is built. If the mapper
    // provider fails, the logger provider is not called.
    return newInstance(mapperProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the config straight from instances. The mapper comes first because the constructor
   * takes it first.
   */
  public static RetirePortfolioServiceConfig newInstance(RetirementBusinessErrorMapper mapper,
      ILogger logger) {
    return new RetirePortfolioServiceConfig(mapper, logger);
  }
}
