/*
 * Assembles an InstrumentSearchServiceConfig from a logger and a business error mapper. Both are
 * read from Providers inside get and passed to the static newInstance, which calls the
 * constructor.
 */
package com.pelvonex.search.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstrumentSearchServiceConfig_Factory implements Factory<InstrumentSearchServiceConfig> {
  private Provider<ILogger> loggerProvider;

  private Provider<InstrumentSearchBusinessErrorMapper> mapperProvider;

  @Override
  public InstrumentSearchServiceConfig get() {
    // The logger is resolved before the mapper, and each get resolves both again.
    return newInstance(loggerProvider.get(), mapperProvider.get());
  }

  public static InstrumentSearchServiceConfig newInstance(ILogger logger,
      InstrumentSearchBusinessErrorMapper errorMapper) {
    return new InstrumentSearchServiceConfig(logger, errorMapper);
  }
}
