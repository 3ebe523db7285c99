/*
 * Builds the onboarding-details view model from eight dependencies. The constructor stores one
 * provider per dependency, and each get() pulls a value from every provider and passes them to
 * newInstance, which calls the view-model constructor. The scope metadata is empty, so nothing
 * here caches the result and each get() returns a new view model. Dependencies are resolved only
 * when get() runs, not when the factory is built.
 */
package com.pelvonex.eWallet.ui.onboardingDetails;

import com.pelvonex.eWallet.domain.usecase.GetCurrencies;
import com.pelvonex.eWallet.domain.usecase.GetCustomerStatus;
import com.pelvonex.eWallet.domain.usecase.GetOnboardingDetailsNavDirection;
import com.pelvonex.eWallet.domain.usecase.StartOnboarding;
import com.pelvonex.eWallet.domain.usecase.onboarding.GetRequiredOnboardingConsents;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.settingscommon.IUnlockSettingsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletOnboardingDetailsViewModel_Factory implements Factory<EWalletOnboardingDetailsViewModel> {
  /**
   * Providers are held instead of values so each dependency is resolved lazily, once per get()
   * call; none is checked for null here.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetCurrencies> getCurrenciesProvider;

  private Provider<StartOnboarding> startOnboardingProvider;

  private Provider<GetCustomerStatus> getCustomerStatusProvider;

  private Provider<GetOnboardingDetailsNavDirection> getOnboardingDetailsNavDirectionProvider;

  private Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider;

  private Provider<GetRequiredOnboardingConsents> getRequiredOnboardingConsentsProvider;

  public EWalletOnboardingDetailsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<GetCurrencies> getCurrenciesProvider,
      Provider<StartOnboarding> startOnboardingProvider,
      Provider<GetCustomerStatus> getCustomerStatusProvider,
      Provider<GetOnboardingDetailsNavDirection> getOnboardingDetailsNavDirectionProvider,
      Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider,
      Provider<GetRequiredOnboardingConsents> getRequiredOnboardingConsentsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getCurrenciesProvider = getCurrenciesProvider;
    this.startOnboardingProvider = startOnboardingProvider;
    this.getCustomerStatusProvider = getCustomerStatusProvider;
    this.getOnboardingDetailsNavDirectionProvider = getOnboardingDetailsNavDirectionProvider;
    this.unlockSettingsUseCaseProvider = unlockSettingsUseCaseProvider;
    this.getRequiredOnboardingConsentsProvider = getRequiredOnboardingConsentsProvider;
  }

  @Override
  public EWalletOnboardingDetailsViewModel get() {
    // Calls the providers in declaration order; whether a call yields a shared or a new object
    // depends on that dependency's own scope, not on this factory.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), getCurrenciesProvider.get(), startOnboardingProvider.get(), getCustomerStatusProvider.get(), getOnboardingDetailsNavDirectionProvider.get(), unlockSettingsUseCaseProvider.get(), getRequiredOnboardingConsentsProvider.get());
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies; they
   * pass straight through in the order the view-model constructor declares.
   */
  public static EWalletOnboardingDetailsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetCurrencies getCurrencies,
      StartOnboarding startOnboarding, GetCustomerStatus getCustomerStatus,
      GetOnboardingDetailsNavDirection getOnboardingDetailsNavDirection,
      IUnlockSettingsUseCase unlockSettingsUseCase,
      GetRequiredOnboardingConsents getRequiredOnboardingConsents) {
    return new EWalletOnboardingDetailsViewModel(logger, dispatcherProvider, getCurrencies, startOnboarding, getCustomerStatus, getOnboardingDetailsNavDirection, unlockSettingsUseCase, getRequiredOnboardingConsents);
  }
}
