/*
 * Creates a CarouselServiceConfig whose only dependency is a logger, read from its provider on
 * each get call.
 */
package com.pelvonex.registration.carousel.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselServiceConfig_Factory implements Factory<CarouselServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public CarouselServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CarouselServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Builds the config directly from a given logger without going through the provider; each call
   * returns a new instance.
   */
  public static CarouselServiceConfig newInstance(ILogger logger) {
    return new CarouselServiceConfig(logger);
  }
}
