/*
 * Creates ActivationStatusPushServiceConfig objects on demand. get() takes an ILogger from the
 * stored Provider and passes it to newInstance, which runs the constructor. The scope metadata is
 * empty and nothing is cached, so each get() yields a new config.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationStatusPush;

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
public final class ActivationStatusPushServiceConfig_Factory implements Factory<ActivationStatusPushServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public ActivationStatusPushServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivationStatusPushServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so a config can be built from an ILogger already in hand, with no Provider involved.
  public static ActivationStatusPushServiceConfig newInstance(ILogger logger) {
    return new ActivationStatusPushServiceConfig(logger);
  }
}
