/*
 * Builds FourthlineSelectCountryViewModel from a logger, a dispatcher provider and a country
 * lookup, all taken from providers, plus a FourthlinePersonalData supplied by the caller at
 * creation time. Because of that runtime argument it does not implement Factory.
 * FourthlineSelectCountryViewModel_Factory_Impl wraps it behind the view model's own Factory
 * interface.
 */
package com.pelvonex.fourthline.ui.selectCountry;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.country.domain.usecase.GetCountries;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FourthlineSelectCountryViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetCountries> getCountriesProvider;

  public FourthlineSelectCountryViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetCountries> getCountriesProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getCountriesProvider = getCountriesProvider;
  }

  /**
   * Each call resolves the three providers again and makes a new view model. personalData goes in
   * third, between the dispatcher provider and the country lookup, to match the constructor.
   */
  public FourthlineSelectCountryViewModel get(FourthlinePersonalData personalData) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), personalData, getCountriesProvider.get());
  }

  public static FourthlineSelectCountryViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, FourthlinePersonalData personalData,
      GetCountries getCountries) {
    return new FourthlineSelectCountryViewModel(logger, dispatcherProvider, personalData, getCountries);
  }
}
