/*
 * Supplies MfaFlagServiceConfig objects to Dagger. Each get() takes a logger from the stored
 * ILogger provider and passes it to newInstance, which calls the constructor, so no config object
 * is reused.
 */
package com.pelvonex.authenticationCommon.data.service.mfaStateFlag;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaFlagServiceConfig_Factory implements Factory<MfaFlagServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public MfaFlagServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MfaFlagServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Can be called with an explicit logger, which skips the provider.
   */
  public static MfaFlagServiceConfig newInstance(ILogger logger) {
    return new MfaFlagServiceConfig(logger);
  }
}
