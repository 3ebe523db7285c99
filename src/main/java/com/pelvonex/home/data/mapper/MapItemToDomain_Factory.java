/*
 * Supplies MapItemToDomain objects to Dagger from a logger provider. get() resolves the logger at
 * call time and passes it to newInstance, which constructs the mapper.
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
public final class MapItemToDomain_Factory implements Factory<MapItemToDomain> {
  private final Provider<ILogger> loggerProvider;

  public MapItemToDomain_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapItemToDomain get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Callers that already hold a logger can build the mapper directly here without any provider;
   * each call returns a new object.
   */
  public static MapItemToDomain newInstance(ILogger logger) {
    return new MapItemToDomain(logger);
  }
}
