/*
 * Creates UserDataServiceConfig objects on demand. get() resolves an ILogger from the stored
 * Provider and passes it to newInstance, which calls the constructor. Nothing is cached, so every
 * call returns a new config.
 */
package com.pelvonex.onboardingCommon.data.data.service.userData;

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
public final class UserDataServiceConfig_Factory implements Factory<UserDataServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public UserDataServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserDataServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so a config can be built from an ILogger already in hand.
  public static UserDataServiceConfig newInstance(ILogger logger) {
    return new UserDataServiceConfig(logger);
  }
}
