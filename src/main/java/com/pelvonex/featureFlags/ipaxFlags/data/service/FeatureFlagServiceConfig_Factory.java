/*
 * Builds FeatureFlagServiceConfig around an ILogger taken from the stored Provider at get() time.
 * Each call yields a new config object, and newInstance lets code that already has a logger build
 * one without Dagger.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagServiceConfig_Factory implements Factory<FeatureFlagServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public FeatureFlagServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureFlagServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  public static FeatureFlagServiceConfig newInstance(ILogger logger) {
    return new FeatureFlagServiceConfig(logger);
  }
}
