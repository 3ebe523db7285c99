/*
 * Produces CashOperationsServiceConfig objects whose only constructor input is an ILogger taken
 * from the injected provider.
 */
package com.pelvonex.portfolio.cashOperations.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOperationsServiceConfig_Factory implements Factory<CashOperationsServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public CashOperationsServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CashOperationsServiceConfig get() {
    // No scope is recorded, so each get() creates a new config and fetches the logger anew at that
    // moment.
    return newInstance(loggerProvider.get());
  }

  public static CashOperationsServiceConfig newInstance(ILogger logger) {
    return new CashOperationsServiceConfig(logger);
  }
}
