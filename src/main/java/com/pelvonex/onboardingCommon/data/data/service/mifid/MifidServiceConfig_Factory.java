/*
 * Creates MifidServiceConfig objects. get() takes an ILogger from the stored Provider and passes
 * it to newInstance, which calls the constructor. Each call yields a fresh config.
 */
package com.pelvonex.onboardingCommon.data.data.service.mifid;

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
public final class MifidServiceConfig_Factory implements Factory<MifidServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public MifidServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so a config can be built from an ILogger already in hand.
  public static MifidServiceConfig newInstance(ILogger logger) {
    return new MifidServiceConfig(logger);
  }
}
