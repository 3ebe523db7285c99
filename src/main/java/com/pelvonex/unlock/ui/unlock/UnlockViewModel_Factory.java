/*
 * Builds UnlockViewModel objects that need both graph dependencies and three values known only at
 * the call site. Nine providers held in fields supply the graph dependencies. get(direction,
 * biometricAvailable, fingerprintEnabled) reads every provider once and appends the three
 * call-site arguments, passing all twelve to newInstance, which calls the constructor.
 * UnlockViewModel_Factory_Impl wraps this class so callers see it as UnlockViewModel.Factory. This
 * class has no zero-argument get, since those three values cannot come from the graph.
 */
package com.pelvonex.unlock.ui.unlock;

import android.app.Application;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection;
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository;
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase;
import com.pelvonex.unlock.ui.unlock.analytics.IUnlockAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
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
public final class UnlockViewModel_Factory {
  // Every provider field is resolved only inside get, never in the constructor, so building this
  // factory creates none of the dependencies.
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<IUnlockSettingsRepository> repositoryProvider;

  private Provider<IUnlockAnalytics> analyticsProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IAppCoordinator> coordinatorProvider;

  private Provider<ISingleRootActivityStarter> starterProvider;

  private Provider<IUnlockManagerUseCase> managerUseCaseProvider;

  public UnlockViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> facadeProvider,
      Provider<IUnlockSettingsRepository> repositoryProvider,
      Provider<IUnlockAnalytics> analyticsProvider, Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppCoordinator> coordinatorProvider,
      Provider<ISingleRootActivityStarter> starterProvider,
      Provider<IUnlockManagerUseCase> managerUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.facadeProvider = facadeProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.starterProvider = starterProvider;
    this.managerUseCaseProvider = managerUseCaseProvider;
  }

  // Each call resolves all nine providers and builds a new view model. For example, get(direction,
  // true, false) passes true as biometricAvailable and false as fingerprintEnabled into the last
  // two constructor slots.
  public UnlockViewModel get(OnUnlockDirection direction, boolean biometricAvailable,
      boolean fingerprintEnabled) {
    return newInstance(applicationProvider.get(), loggerProvider.get(), facadeProvider.get(), repositoryProvider.get(), analyticsProvider.get(), loginUseCaseProvider.get(), coordinatorProvider.get(), starterProvider.get(), managerUseCaseProvider.get(), direction, biometricAvailable, fingerprintEnabled);
  }

  // The nine dependencies come first and the three call-site values last, in the constructor's
  // order. The two booleans sit side by side, so swapping them still compiles and changes which
  // flag the view model receives.
  public static UnlockViewModel newInstance(Application application, ILogger logger,
      ISchedulersFacade facade, IUnlockSettingsRepository repository, IUnlockAnalytics analytics,
      ILoginUseCase loginUseCase, IAppCoordinator coordinator,
      ISingleRootActivityStarter starter, IUnlockManagerUseCase managerUseCase,
      OnUnlockDirection direction, boolean biometricAvailable, boolean fingerprintEnabled) {
    return new UnlockViewModel(application, logger, facade, repository, analytics, loginUseCase, coordinator, starter, managerUseCase, direction, biometricAvailable, fingerprintEnabled);
  }
}
