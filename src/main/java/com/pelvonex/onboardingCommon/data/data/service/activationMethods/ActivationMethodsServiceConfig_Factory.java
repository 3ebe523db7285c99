/*
 * Creates ActivationMethodsServiceConfig objects on demand. get() pulls an ILogger from the stored
 * Provider and hands it to newInstance, which calls the constructor. The scope metadata is empty
 * and get() caches nothing, so each call builds a fresh config.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationMethods;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivationMethodsServiceConfig_Factory implements Factory<ActivationMethodsServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public ActivationMethodsServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivationMethodsServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so a caller that already holds an ILogger can build the config without a Provider.
  public static ActivationMethodsServiceConfig newInstance(ILogger logger) {
    return new ActivationMethodsServiceConfig(logger);
  }
}
