/*
 * Supplies FeatureFlagServiceConfig instances through Dagger's Factory interface. The logger
 * provider is set once in the constructor, and each get() resolves it and passes the logger to
 * newInstance.
 */
package com.pelvonex.paymentsNetwork.data.service.featureFlag;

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
  /**
   * Final, so the logger provider is fixed when the factory is constructed.
   */
  private final Provider<ILogger> loggerProvider;

  public FeatureFlagServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureFlagServiceConfig get() {
    // Asks for a logger on each call, so every config gets whatever the provider returns at that
    // moment.
    return newInstance(loggerProvider.get());
  }

  public static FeatureFlagServiceConfig newInstance(ILogger logger) {
    return new FeatureFlagServiceConfig(logger);
  }
}
