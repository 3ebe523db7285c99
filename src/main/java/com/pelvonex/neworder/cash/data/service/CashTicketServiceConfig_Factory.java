/*
 * Dagger factory for CashTicketServiceConfig, which needs only an ILogger. get() resolves the
 * logger, and newInstance passes it to the constructor, so every call yields a separate config
 * object.
 */
package com.pelvonex.neworder.cash.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashTicketServiceConfig_Factory implements Factory<CashTicketServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public CashTicketServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CashTicketServiceConfig get() {
    // A new logger lookup happens on each call. Whether configs share one logger depends on how
    // ILogger is bound.
    return newInstance(loggerProvider.get());
  }

  public static CashTicketServiceConfig newInstance(ILogger logger) {
    return new CashTicketServiceConfig(logger);
  }
}
