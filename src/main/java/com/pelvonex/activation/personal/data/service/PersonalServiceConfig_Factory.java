/*
 * Builds PersonalServiceConfig for Dagger by taking one ILogger from loggerProvider on each get()
 * and passing it to the constructor through newInstance.
 */
package com.pelvonex.activation.personal.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalServiceConfig_Factory implements Factory<PersonalServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public PersonalServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Lets a caller build the config from a logger it already holds, with no provider involved.
   */
  public static PersonalServiceConfig newInstance(ILogger logger) {
    return new PersonalServiceConfig(logger);
  }
}
