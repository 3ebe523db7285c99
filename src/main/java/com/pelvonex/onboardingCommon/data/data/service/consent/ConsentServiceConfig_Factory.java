/*
 * Creates ConsentServiceConfig objects. get() resolves an ILogger from the stored Provider and
 * passes it to newInstance, which calls the constructor. Each call builds a new config.
 */
package com.pelvonex.onboardingCommon.data.data.service.consent;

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
public final class ConsentServiceConfig_Factory implements Factory<ConsentServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public ConsentServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so a config can be built from an ILogger already in hand.
  public static ConsentServiceConfig newInstance(ILogger logger) {
    return new ConsentServiceConfig(logger);
  }
}
