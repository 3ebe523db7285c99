/*
 * Builds a trading logger from a log creator and a general logger, taking both from providers each
 * time get runs. Every call therefore returns a new logger object. newInstance exposes the
 * constructor call for callers that already hold the two values.
 */
package com.pelvonex.trading.cfd.data.logger;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.common.ITradingLogCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CfdTradingLogger_Factory implements Factory<CfdTradingLogger> {
  private final Provider<ITradingLogCreator> creatorProvider;

  private final Provider<ILogger> loggerProvider;

  public CfdTradingLogger_Factory(Provider<ITradingLogCreator> creatorProvider, Provider<ILogger> loggerProvider) {
    this.creatorProvider = creatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CfdTradingLogger get() {
    return newInstance(creatorProvider.get(), loggerProvider.get());
  }

  public static CfdTradingLogger newInstance(ITradingLogCreator creator, ILogger logger) {
    return new CfdTradingLogger(creator, logger);
  }
}
