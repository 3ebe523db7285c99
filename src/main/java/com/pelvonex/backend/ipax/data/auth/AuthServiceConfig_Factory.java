/*
 * Produces AuthServiceConfig objects, each receiving the ILogger taken from the provider at call
 * time.
 */
package com.pelvonex.backend.ipax.data.auth;

import com.pelvonex.monitoring.logger.ILogger;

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
public final class AuthServiceConfig_Factory implements Factory<AuthServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public AuthServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so callers that already hold an ILogger can build the config without a Provider, and
  // get() goes through the same path.
  public static AuthServiceConfig newInstance(ILogger logger) {
    return new AuthServiceConfig(logger);
  }
}
