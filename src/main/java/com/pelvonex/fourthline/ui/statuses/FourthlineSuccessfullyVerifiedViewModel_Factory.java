/*
 * Builds FourthlineSuccessfullyVerifiedViewModel instances from two providers, a logger and a
 * dispatcher provider. get() resolves both and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.pelvonex.fourthline.ui.statuses;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FourthlineSuccessfullyVerifiedViewModel_Factory implements Factory<FourthlineSuccessfullyVerifiedViewModel> {
  // Stored as a provider, so the logger is looked up again on every get() call.
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public FourthlineSuccessfullyVerifiedViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public FourthlineSuccessfullyVerifiedViewModel get() {
    // Logger first, then dispatcher, matching the constructor; since nothing is cached, each get()
    // returns a new view model.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get());
  }

  public static FourthlineSuccessfullyVerifiedViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new FourthlineSuccessfullyVerifiedViewModel(logger, dispatcherProvider);
  }
}
