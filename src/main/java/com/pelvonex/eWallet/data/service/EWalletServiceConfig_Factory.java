/*
 * Builds EWalletServiceConfig objects for Dagger from an EWalletBusinessErrorMapper and an
 * ILogger. Both come from providers fixed by the constructor or by create. get resolves the mapper
 * first, then the logger, and hands both to newInstance, which passes them on to the
 * EWalletServiceConfig constructor.
 */
package com.pelvonex.eWallet.data.service;

import com.pelvonex.eWallet.data.utils.EWalletBusinessErrorMapper;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletServiceConfig_Factory implements Factory<EWalletServiceConfig> {
  private Provider<EWalletBusinessErrorMapper> mapperProvider;

  private Provider<ILogger> loggerProvider;

  public EWalletServiceConfig_Factory(Provider<EWalletBusinessErrorMapper> mapperProvider,
      Provider<ILogger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  public static EWalletServiceConfig_Factory create(
      Provider<EWalletBusinessErrorMapper> mapperProvider, Provider<ILogger> loggerProvider) {
    return new EWalletServiceConfig_Factory(mapperProvider, loggerProvider);
  }

  @Override
  public EWalletServiceConfig get() {
    return newInstance(mapperProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so code holding a mapper and a logger can build a config without going through
   * providers.
   */
  public static EWalletServiceConfig newInstance(EWalletBusinessErrorMapper mapper,
      ILogger logger) {
    return new EWalletServiceConfig(mapper, logger);
  }
}
