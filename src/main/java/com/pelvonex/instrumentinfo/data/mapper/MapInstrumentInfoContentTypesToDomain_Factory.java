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
  private Provider<ILogger> loggerProvider;

  @Override
  public MapInstrumentInfoContentTypesToDomain get() {
    // Asks the logger provider again each time a new mapper is built.
    return newInstance(loggerProvider.get());
  }

  public static MapInstrumentInfoContentTypesToDomain newInstance(ILogger logger) {
    return new MapInstrumentInfoContentTypesToDomain(logger);
  }
}
