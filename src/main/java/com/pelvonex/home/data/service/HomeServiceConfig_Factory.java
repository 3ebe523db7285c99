/*
 * Supplies HomeServiceConfig objects to Dagger. The factory keeps a logger provider, and get()
 * resolves a logger from it on each call and constructs the config through newInstance.
 */
package com.pelvonex.home.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeServiceConfig_Factory implements Factory<HomeServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public HomeServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomeServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Each call returns a new HomeServiceConfig wired to the given logger.
   */
  public static HomeServiceConfig newInstance(ILogger logger) {
    return new HomeServiceConfig(logger);
  }
}
