/*
 * Creates CountryServiceConfig objects from a logger: the logger provider is stored at
 * construction, and each get() resolves it and passes the logger to the constructor through
 * newInstance.
 */
package com.pelvonex.registration.country.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryServiceConfig_Factory implements Factory<CountryServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public CountryServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static CountryServiceConfig_Factory create(Provider<ILogger> loggerProvider) {
    return new CountryServiceConfig_Factory(loggerProvider);
  }

  @Override
  public CountryServiceConfig get() {
    // Unscoped, so every call returns a new config object.
    return newInstance(loggerProvider.get());
  }

  public static CountryServiceConfig newInstance(ILogger logger) {
    return new CountryServiceConfig(logger);
  }
}
