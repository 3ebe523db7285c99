/*
 * Supplies MfaServiceConfig objects to Dagger. Each get() takes a logger from the stored ILogger
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.pelvonex.authenticationCommon.data.service.mfaState;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaServiceConfig_Factory implements Factory<MfaServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public MfaServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MfaServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Can be called with an explicit logger, which skips the provider.
   */
  public static MfaServiceConfig newInstance(ILogger logger) {
    return new MfaServiceConfig(logger);
  }
}
