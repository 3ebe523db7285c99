/*
 * Wraps ServiceModule.provideServiceAnalytics in a Dagger Factory. get() takes the NFC flag
 * function and the logger from two raw providers, casts them, and passes them with the module to
 * the static provide. Code that already holds the values can call provide directly.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceAnalytics that ServiceModule.provideServiceAnalytics builds. Each get() calls
 * the module again.
 */
public final class ServiceAnalyticsFactory implements Factory<ServiceAnalytics> {
  private final ServiceModule module;

  private final Provider isNfcEnabledProvider;

  private final Provider loggerProvider;

  public ServiceAnalyticsFactory(ServiceModule module, Provider isNfcEnabledProvider,
      Provider loggerProvider) {
    this.module = module;
    this.isNfcEnabledProvider = isNfcEnabledProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ServiceAnalytics get() {
    // The providers are raw, so each value is cast, and a provider that yields another type fails
    // here with ClassCastException.
    return provide(this.module, (Function0<Boolean>) this.isNfcEnabledProvider.get(),
        (Logger) this.loggerProvider.get());
  }

  public static ServiceAnalyticsFactory create(ServiceModule module, Provider isNfcEnabledProvider,
      Provider loggerProvider) {
    return new ServiceAnalyticsFactory(module, isNfcEnabledProvider, loggerProvider);
  }

  public static ServiceAnalytics provide(ServiceModule instance, Function0<Boolean> isNfcEnabled,
      Logger logger) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAnalytics(isNfcEnabled,
        logger));
  }
}
