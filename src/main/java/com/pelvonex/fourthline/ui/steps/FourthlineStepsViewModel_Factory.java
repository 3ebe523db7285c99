/*
 * Lets the dependency graph build FourthlineStepsViewModel. get draws both dependencies from their
 * providers and passes them to newInstance, which calls the constructor directly.
 */
package com.pelvonex.fourthline.ui.steps;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No instance is cached, so each get() builds a new FourthlineStepsViewModel with a logger and dispatcher
 * provider fetched from their providers at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FourthlineStepsViewModel_Factory implements Factory<FourthlineStepsViewModel> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public FourthlineStepsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public FourthlineStepsViewModel get() {
    // The logger is fetched before the dispatcher provider, in argument order.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Builds from values the caller already holds, with no providers involved; get goes through it
   * as well.
   */
  public static FourthlineStepsViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider) {
    return new FourthlineStepsViewModel(logger, dispatcherProvider);
  }
}
