/*
 * Supplies CashOrderConfirmationServiceConfig for Dagger. Its only dependency is the logger,
 * fetched from the stored provider on each get() call and passed to newInstance, which builds a
 * new config object.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOrderConfirmationServiceConfig_Factory implements Factory<CashOrderConfirmationServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public CashOrderConfirmationServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CashOrderConfirmationServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  public static CashOrderConfirmationServiceConfig newInstance(ILogger logger) {
    return new CashOrderConfirmationServiceConfig(logger);
  }
}
