/*
 * Dagger factory for SingleRootViewModel: the constructor stores fifteen providers, and get()
 * reads each once and passes the results in fixed order to newInstance, which calls the view
 * model's constructor. create() builds the same factory from the same fifteen providers, and
 * newInstance builds the view model from ready values. No scope is recorded, so every get() makes
 * a new view model and asks each provider again; whether the dependencies themselves are shared
 * depends on their own bindings.
 */
package com.pelvonex.xmobile2.ui.root;

import com.pelvonex.backend.ipax.IGrpcAccessTokenUseCase;
import com.pelvonex.backend.ipax.IRecurringAccessTokenRefreshUseCase;
import com.pelvonex.inapp.IInAppAlertsAnalytics;
import com.pelvonex.inapp.IInAppAlertsUseCase;
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInternalRedirectUseCase;
import com.pelvonex.settingscommon.IGetUserSettingsUseCase;
import com.pelvonex.statusBar.domain.usecase.analytics.IStatusAnalyticsUseCase;
import com.pelvonex.synchronization.hard.domain.usecase.IHardSynchronizationStateBufferUseCase;
import com.pelvonex.synchronization.hard.domain.usecase.IIsHardSynchronizationRequiredUseCase;
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.xmobile2.domain.usecase.notifications.token.IPushTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleRootViewModel_Factory implements Factory<SingleRootViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched only when get()
   * runs, once per view model built.
   */
  private Provider<ILogger> loggerProvider;

  /**
   * This field holds a Provider of DispatcherProvider; in newInstance the same name refers to the
   * DispatcherProvider value itself.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IGetUserSettingsUseCase> userSettingsUseCaseProvider;

  private Provider<IPushTokenUseCase> pushTokenUseCaseProvider;

  private Provider<IStatusAnalyticsUseCase> statusAnalyticsUseCaseProvider;

  private Provider<IInternalRedirectUseCase> internalRedirectUseCaseProvider;

  private Provider<IUnlockManagerUseCase> unlockManagerUseCaseProvider;

  private Provider<IRecurringAccessTokenRefreshUseCase> recurringAccessTokenRefreshUseCaseProvider;

  private Provider<IGrpcAccessTokenUseCase> grpcAccessTokenUseCaseProvider;

  private Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider;

  private Provider<IInAppAlertsUseCase> inAppAlertsUseCaseProvider;

  private Provider<IInAppAlertsAnalytics> inAppAlertsAnalyticsProvider;

  private Provider<IHardSynchronizationStateBufferUseCase> hardSynchronizationStateBufferUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IIsHardSynchronizationRequiredUseCase> isHardSynchronizationRequiredUseCaseProvider;

  /**
   * Argument order must match the field list and the order that get() uses. All fifteen parameters
   * are distinct interface types, so swapping any two of them fails to compile.
   */
  public SingleRootViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IGetUserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<IPushTokenUseCase> pushTokenUseCaseProvider,
      Provider<IStatusAnalyticsUseCase> statusAnalyticsUseCaseProvider,
      Provider<IInternalRedirectUseCase> internalRedirectUseCaseProvider,
      Provider<IUnlockManagerUseCase> unlockManagerUseCaseProvider,
      Provider<IRecurringAccessTokenRefreshUseCase> recurringAccessTokenRefreshUseCaseProvider,
      Provider<IGrpcAccessTokenUseCase> grpcAccessTokenUseCaseProvider,
      Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider,
      Provider<IInAppAlertsUseCase> inAppAlertsUseCaseProvider,
      Provider<IInAppAlertsAnalytics> inAppAlertsAnalyticsProvider,
      Provider<IHardSynchronizationStateBufferUseCase> hardSynchronizationStateBufferUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IIsHardSynchronizationRequiredUseCase> isHardSynchronizationRequiredUseCaseProvider) {
    // Only stores the providers and calls none of them, so building the factory creates no
    // dependencies.
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.pushTokenUseCaseProvider = pushTokenUseCaseProvider;
    this.statusAnalyticsUseCaseProvider = statusAnalyticsUseCaseProvider;
    this.internalRedirectUseCaseProvider = internalRedirectUseCaseProvider;
    this.unlockManagerUseCaseProvider = unlockManagerUseCaseProvider;
    this.recurringAccessTokenRefreshUseCaseProvider = recurringAccessTokenRefreshUseCaseProvider;
    this.grpcAccessTokenUseCaseProvider = grpcAccessTokenUseCaseProvider;
    this.backgroundAndForegroundDetectorProvider = backgroundAndForegroundDetectorProvider;
    this.inAppAlertsUseCaseProvider = inAppAlertsUseCaseProvider;
    this.inAppAlertsAnalyticsProvider = inAppAlertsAnalyticsProvider;
    this.hardSynchronizationStateBufferUseCaseProvider = hardSynchronizationStateBufferUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.isHardSynchronizationRequiredUseCaseProvider = isHardSynchronizationRequiredUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor that returns a new factory holding the same fifteen
   * providers in the same order.
   */
  public static SingleRootViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IGetUserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<IPushTokenUseCase> pushTokenUseCaseProvider,
      Provider<IStatusAnalyticsUseCase> statusAnalyticsUseCaseProvider,
      Provider<IInternalRedirectUseCase> internalRedirectUseCaseProvider,
      Provider<IUnlockManagerUseCase> unlockManagerUseCaseProvider,
      Provider<IRecurringAccessTokenRefreshUseCase> recurringAccessTokenRefreshUseCaseProvider,
      Provider<IGrpcAccessTokenUseCase> grpcAccessTokenUseCaseProvider,
      Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider,
      Provider<IInAppAlertsUseCase> inAppAlertsUseCaseProvider,
      Provider<IInAppAlertsAnalytics> inAppAlertsAnalyticsProvider,
      Provider<IHardSynchronizationStateBufferUseCase> hardSynchronizationStateBufferUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IIsHardSynchronizationRequiredUseCase> isHardSynchronizationRequiredUseCaseProvider) {
    return new SingleRootViewModel_Factory(loggerProvider, dispatcherProvider, userSettingsUseCaseProvider, pushTokenUseCaseProvider, statusAnalyticsUseCaseProvider, internalRedirectUseCaseProvider, unlockManagerUseCaseProvider, recurringAccessTokenRefreshUseCaseProvider, grpcAccessTokenUseCaseProvider, backgroundAndForegroundDetectorProvider, inAppAlertsUseCaseProvider, inAppAlertsAnalyticsProvider, hardSynchronizationStateBufferUseCaseProvider, loginDataUseCaseProvider, isHardSynchronizationRequiredUseCaseProvider);
  }

  /**
   * Takes plain values instead of providers, so a caller that already holds them can build the
   * view model directly; the parameter order is the view model constructor's order.
   */
  public static SingleRootViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      IGetUserSettingsUseCase userSettingsUseCase, IPushTokenUseCase pushTokenUseCase,
      IStatusAnalyticsUseCase statusAnalyticsUseCase,
      IInternalRedirectUseCase internalRedirectUseCase,
      IUnlockManagerUseCase unlockManagerUseCase,
      IRecurringAccessTokenRefreshUseCase recurringAccessTokenRefreshUseCase,
      IGrpcAccessTokenUseCase grpcAccessTokenUseCase,
      IBackgroundAndForegroundDetector backgroundAndForegroundDetector,
      IInAppAlertsUseCase inAppAlertsUseCase, IInAppAlertsAnalytics inAppAlertsAnalytics,
      IHardSynchronizationStateBufferUseCase hardSynchronizationStateBufferUseCase,
      ILoginDataUseCase loginDataUseCase,
      IIsHardSynchronizationRequiredUseCase isHardSynchronizationRequiredUseCase) {
    // Passes every argument straight through. Any change to SingleRootViewModel's constructor
    // signature must be mirrored here, in get(), in create() and in the field list.
    return new SingleRootViewModel(logger, dispatcherProvider, userSettingsUseCase, pushTokenUseCase, statusAnalyticsUseCase, internalRedirectUseCase, unlockManagerUseCase, recurringAccessTokenRefreshUseCase, grpcAccessTokenUseCase, backgroundAndForegroundDetector, inAppAlertsUseCase, inAppAlertsAnalytics, hardSynchronizationStateBufferUseCase, loginDataUseCase, isHardSynchronizationRequiredUseCase);
  }

  @Override
  public SingleRootViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // one throws, for example the fifth, the call stops before the remaining ten are asked and no
    // view model is built.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), userSettingsUseCaseProvider.get(), pushTokenUseCaseProvider.get(), statusAnalyticsUseCaseProvider.get(), internalRedirectUseCaseProvider.get(), unlockManagerUseCaseProvider.get(), recurringAccessTokenRefreshUseCaseProvider.get(), grpcAccessTokenUseCaseProvider.get(), backgroundAndForegroundDetectorProvider.get(), inAppAlertsUseCaseProvider.get(), inAppAlertsAnalyticsProvider.get(), hardSynchronizationStateBufferUseCaseProvider.get(), loginDataUseCaseProvider.get(), isHardSynchronizationRequiredUseCaseProvider.get());
  }
}
