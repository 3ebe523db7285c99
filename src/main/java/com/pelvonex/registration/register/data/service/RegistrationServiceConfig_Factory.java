/*
 * Creates an unscoped RegistrationServiceConfig from a logger: get() takes the current logger from
 * its provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.registration.register.data.service;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationServiceConfig_Factory implements Factory<RegistrationServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public RegistrationServiceConfig get() {
    // No instance is kept, so every call yields a new config object.
    return newInstance(loggerProvider.get());
  }

  public static RegistrationServiceConfig newInstance(ILogger logger) {
    return new RegistrationServiceConfig(logger);
  }
}
