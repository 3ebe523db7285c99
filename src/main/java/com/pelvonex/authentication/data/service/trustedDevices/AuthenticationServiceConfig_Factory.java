/*
 * Builds an AuthenticationServiceConfig for Dagger by taking a logger from loggerProvider and
 * passing it to the static newInstance, which calls the constructor.
 */
package com.pelvonex.authentication.data.service.trustedDevices;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthenticationServiceConfig_Factory implements Factory<AuthenticationServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public AuthenticationServiceConfig get() {
    // The logger is fetched on every get() call, so each call builds a new config around whatever
    // the provider returns at that moment.
    return newInstance(loggerProvider.get());
  }

  public static AuthenticationServiceConfig newInstance(ILogger logger) {
    return new AuthenticationServiceConfig(logger);
  }
}
