/*
 * Supplies MapProductTypeToDomain objects to Dagger. The constructor stores a logger provider, and
 * get() resolves a logger from it and forwards it through newInstance to the mapper's constructor.
 */
package com.pelvonex.home.data.mapper;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapProductTypeToDomain_Factory implements Factory<MapProductTypeToDomain> {
  private final Provider<ILogger> loggerProvider;

  public MapProductTypeToDomain_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapProductTypeToDomain get() {
    // A new mapper is created on every call, and the logger is looked up each time rather than
    // cached.
    return newInstance(loggerProvider.get());
  }

  public static MapProductTypeToDomain newInstance(ILogger logger) {
    return new MapProductTypeToDomain(logger);
  }
}
