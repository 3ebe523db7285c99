/*
 * Builds MainAccountServiceConfig objects that depend only on a logger. create() or the
 * constructor stores the logger provider, get() resolves it on each call and passes the logger to
 * newInstance, and newInstance calls the MainAccountServiceConfig constructor.
 */
package com.pelvonex.retirementAccount.data.service.mainAccount;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainAccountServiceConfig_Factory implements Factory<MainAccountServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public MainAccountServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainAccountServiceConfig get() {
    // The logger is fetched anew on each call, so whether configs share one logger depends on the
    // provider.
    return newInstance(loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, for code that builds the factory around an existing
   * provider.
   */
  public static MainAccountServiceConfig_Factory create(Provider<ILogger> loggerProvider) {
    return new MainAccountServiceConfig_Factory(loggerProvider);
  }

  public static MainAccountServiceConfig newInstance(ILogger logger) {
    return new MainAccountServiceConfig(logger);
  }
}
