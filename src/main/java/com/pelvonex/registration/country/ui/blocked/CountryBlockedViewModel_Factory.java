/*
 * Creates CountryBlockedViewModel objects from a logger and a dispatcher provider. Both providers
 * are stored at construction, resolved on each get(), and passed in that order to the constructor
 * through newInstance.
 */
package com.pelvonex.registration.country.ui.blocked;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryBlockedViewModel_Factory implements Factory<CountryBlockedViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public CountryBlockedViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CountryBlockedViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CountryBlockedViewModel_Factory(loggerProvider, dispatcherProvider);
  }

  @Override
  public CountryBlockedViewModel get() {
    // Unscoped: each call yields a fresh view model built from freshly resolved dependencies.
    return newInstance(loggerProvider.get(), dispatcherProvider.get());
  }

  public static CountryBlockedViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcher) {
    return new CountryBlockedViewModel(logger, dispatcher);
  }
}
