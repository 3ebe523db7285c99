/*
 * Builds BalanceSummaryServiceConfig objects for Dagger from an ILogger, which is resolved from
 * its Provider on each get() and handed to newInstance.
 */
package com.pelvonex.statusBar.data.balanceSummary.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope leaves the binding unscoped, so each get() creates a new config.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceSummaryServiceConfig_Factory implements Factory<BalanceSummaryServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public BalanceSummaryServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BalanceSummaryServiceConfig get() {
    // The logger is fetched at call time, so each config receives whatever instance the graph
    // provides for ILogger at that moment.
    return newInstance(loggerProvider.get());
  }

  public static BalanceSummaryServiceConfig newInstance(ILogger logger) {
    return new BalanceSummaryServiceConfig(logger);
  }
}
