/*
 * Builds ClosedPositionsServiceConfig objects by resolving an ILogger from the stored provider and
 * passing it to the constructor. create only wraps the provider, get() looks the logger up again
 * and returns a new config each time, and newInstance builds one directly from a logger already in
 * hand.
 */
package com.pelvonex.portfolio.closedPositions.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsServiceConfig_Factory implements Factory<ClosedPositionsServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public ClosedPositionsServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static ClosedPositionsServiceConfig_Factory create(Provider<ILogger> loggerProvider) {
    return new ClosedPositionsServiceConfig_Factory(loggerProvider);
  }

  @Override
  public ClosedPositionsServiceConfig get() {
    // The logger is resolved on every call, so whatever scope the ILogger binding has decides
    // whether configs share one logger.
    return newInstance(loggerProvider.get());
  }

  public static ClosedPositionsServiceConfig newInstance(ILogger logger) {
    return new ClosedPositionsServiceConfig(logger);
  }
}
