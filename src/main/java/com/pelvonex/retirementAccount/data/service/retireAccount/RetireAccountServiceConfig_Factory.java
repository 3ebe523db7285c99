/*
 * Produces RetireAccountServiceConfig objects from one logger, read through a provider field.
 * get() resolves the logger and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.retirementAccount.data.service.retireAccount;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetireAccountServiceConfig_Factory implements Factory<RetireAccountServiceConfig> {
  private Provider<ILogger> loggerProvider;

  @Override
  public RetireAccountServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Builds the config straight from a logger that is already resolved, without touching the
   * provider.
   */
  public static RetireAccountServiceConfig newInstance(ILogger logger) {
    return new RetireAccountServiceConfig(logger);
  }
}
