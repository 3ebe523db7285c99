/*
 * Builds CountryConfirmationViewModel instances from injected dependencies plus a CountryItem the
 * caller passes in when it creates the view model. The constructor stores seven providers. Each
 * call to get pulls one value from every provider and passes them, with the country item third, to
 * newInstance, which calls the view model's constructor. This class does not implement a Dagger
 * Factory itself. CountryConfirmationViewModel_Factory_Impl wraps it to serve the view model's own
 * Factory interface.
 */
package com.pelvonex.registration.country.ui.confirm;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem;
import com.pelvonex.registration.account.domain.usecase.IRealRegistrationUseCase;
import com.pelvonex.registration.country.domain.usecase.ConfirmCountry;
import com.pelvonex.registration.country.domain.usecase.GetCountrySuggestion;
import com.pelvonex.registration.country.domain.usecase.IGetForcedCountryUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryConfirmationViewModel_Factory {
  /**
   * The constructor only stores these providers, and get queries them on every call. Whatever
   * scope each binding carries therefore decides whether view models share an instance.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetCountrySuggestion> countrySuggestionProvider;

  private final Provider<ConfirmCountry> confirmCountryProvider;

  private final Provider<IGetForcedCountryUseCase> forcedCountryUseCaseProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<IRealRegistrationUseCase> realRegistrationUseCaseProvider;

  public CountryConfirmationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetCountrySuggestion> countrySuggestionProvider,
      Provider<ConfirmCountry> confirmCountryProvider,
      Provider<IGetForcedCountryUseCase> forcedCountryUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IRealRegistrationUseCase> realRegistrationUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.countrySuggestionProvider = countrySuggestionProvider;
    this.confirmCountryProvider = confirmCountryProvider;
    this.forcedCountryUseCaseProvider = forcedCountryUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.realRegistrationUseCaseProvider = realRegistrationUseCaseProvider;
  }

  /**
   * The country item is not injected; it comes from the caller. The other seven arguments come
   * from one get call apiece on the stored providers.
   */
  public CountryConfirmationViewModel get(CountryItem countryItem) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), countryItem, countrySuggestionProvider.get(), confirmCountryProvider.get(), forcedCountryUseCaseProvider.get(), loginDataUseCaseProvider.get(), realRegistrationUseCaseProvider.get());
  }

  /**
   * Needs no providers, so it works with dependencies already in hand. The argument order must
   * match the constructor exactly, with countryItem third.
   */
  public static CountryConfirmationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, CountryItem countryItem,
      GetCountrySuggestion countrySuggestion, ConfirmCountry confirmCountry,
      IGetForcedCountryUseCase forcedCountryUseCase, ILoginDataUseCase loginDataUseCase,
      IRealRegistrationUseCase realRegistrationUseCase) {
    return new CountryConfirmationViewModel(logger, dispatcherProvider, countryItem, countrySuggestion, confirmCountry, forcedCountryUseCase, loginDataUseCase, realRegistrationUseCase);
  }
}
