/*
 * Creates BankAccountServiceConfig objects on demand. get() resolves an ILogger through the stored
 * Provider and hands it to newInstance, which calls the constructor. Nothing is cached and the
 * scope metadata is empty, so each call returns a new config.
 */
package com.pelvonex.onboardingCommon.data.data.service.bankAccount;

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
public final class BankAccountServiceConfig_Factory implements Factory<BankAccountServiceConfig> {
  private Provider<ILogger> loggerProvider;

  public BankAccountServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BankAccountServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Static, so callers holding an ILogger can build the config directly.
  public static BankAccountServiceConfig newInstance(ILogger logger) {
    return new BankAccountServiceConfig(logger);
  }
}
