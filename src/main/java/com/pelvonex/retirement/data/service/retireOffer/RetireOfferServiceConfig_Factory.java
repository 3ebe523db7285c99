/*
 * Builds a RetireOfferServiceConfig around an ILogger taken from the stored provider. The logger
 * is resolved anew on each get() call and handed to newInstance, so every call yields a new config
 * that holds whatever logger the provider returns at that moment.
 */
package com.pelvonex.retirement.data.service.retireOffer;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetireOfferServiceConfig_Factory implements Factory<RetireOfferServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public RetireOfferServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RetireOfferServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Builds the config directly from a logger, without a Provider.
   */
  public static RetireOfferServiceConfig newInstance(ILogger logger) {
    return new RetireOfferServiceConfig(logger);
  }
}
