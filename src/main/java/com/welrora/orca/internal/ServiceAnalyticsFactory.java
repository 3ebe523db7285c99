package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceAnalytics that ServiceModule.provideServiceAnalytics builds. Each get() calls
 * the module again.
 */
public final class ServiceAnalyticsFactory implements Factory<ServiceAnalytics> {
  private final ServiceModule module;

  private final Provider systemBarsProvider;

  private final Provider loggerProvider;

  public ServiceAnalyticsFactory(ServiceModule module, Provider systemBarsProvider,
      Provider loggerProvider) {
    this.module = module;
    this.systemBarsProvider = systemBarsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ServiceAnalytics get() {
    return provide(this.module, (SystemBars) this.systemBarsProvider.get(),
        (Logger) this.loggerProvider.get());
  }

  public static ServiceAnalyticsFactory create(ServiceModule module, Provider systemBarsProvider,
      Provider loggerProvider) {
    return new ServiceAnalyticsFactory(module, systemBarsProvider, loggerProvider);
  }

  public static ServiceAnalytics provide(ServiceModule instance, SystemBars systemBars,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAnalytics(systemBars,
        logger));
  }
}
