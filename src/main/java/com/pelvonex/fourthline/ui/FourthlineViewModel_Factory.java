/*
 * Builds FourthlineViewModel from two providers, a logger and a DispatcherProvider. create() wraps
 * the providers in a factory; get() then asks each provider for a value and passes both to
 * newInstance, which calls the constructor directly. newInstance can also be called with ready
 * values when no providers are involved.
 */
package com.pelvonex.fourthline.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FourthlineViewModel_Factory implements Factory<FourthlineViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public FourthlineViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static FourthlineViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FourthlineViewModel_Factory(loggerProvider, dispatcherProvider);
  }

  @Override
  public FourthlineViewModel get() {
    // The logger is fetched before the dispatcher provider, and both are fetched anew on each
    // get().
    return newInstance(loggerProvider.get(), dispatcherProvider.get());
  }

  public static FourthlineViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new FourthlineViewModel(logger, dispatcherProvider);
  }
}
