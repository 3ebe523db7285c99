/*
 * Builds MapInstrumentInfoContentTypesToDomain, which depends only on an ILogger. The logger
 * provider is stored at construction and resolved on every get, and newInstance wraps that logger
 * in a new mapper. create gives a static way to build the factory from the provider.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapInstrumentInfoContentTypesToDomain_Factory implements Factory<MapInstrumentInfoContentTypesToDomain> {
  private final Provider<ILogger> loggerProvider;

  public MapInstrumentInfoContentTypesToDomain_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapInstrumentInfoContentTypesToDomain get() {
    // Every get yields a new mapper holding whatever logger the provider returns at that moment.
    return newInstance(loggerProvider.get());
  }

  public static MapInstrumentInfoContentTypesToDomain newInstance(ILogger logger) {
    return new MapInstrumentInfoContentTypesToDomain(logger);
  }

  public static MapInstrumentInfoContentTypesToDomain_Factory create(Provider<ILogger> loggerProvider) {
    return new MapInstrumentInfoContentTypesToDomain_Factory(loggerProvider);
  }
}
