/*
 * Builds FourthlineAccessDeniedViewModel instances for the dependency graph from three providers:
 * a logger, a dispatcher provider and a logout use case. get() pulls a value from each provider
 * and hands the three to newInstance, which calls the constructor directly.
 */
package com.pelvonex.fourthline.ui.statuses;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboardingCommon.data.ILogoutUseCase;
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
public final class FourthlineAccessDeniedViewModel_Factory implements Factory<FourthlineAccessDeniedViewModel> {
  // Kept as a provider rather than a resolved value, so each get() call asks every provider anew.
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ILogoutUseCase> logoutUseCaseProvider;

  public FourthlineAccessDeniedViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public FourthlineAccessDeniedViewModel get() {
    // Providers are read in constructor-argument order (logger, dispatcher, logout); nothing is
    // cached here, so two get() calls yield two separate view models.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), logoutUseCaseProvider.get());
  }

  public static FourthlineAccessDeniedViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ILogoutUseCase logoutUseCase) {
    return new FourthlineAccessDeniedViewModel(logger, dispatcherProvider, logoutUseCase);
  }
}
