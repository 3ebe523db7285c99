/*
 * Builds CountrySelectViewModel instances from three injected providers plus a CountryItem the
 * caller passes in. get resolves each provider once per call. It hands the values, with
 * countryItem third, to the static newInstance, which calls the constructor.
 * CountrySelectViewModel_Factory_Impl wraps this class to serve the view model's Factory
 * interface.
 */
package com.pelvonex.registration.country.ui.select;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem;
import com.pelvonex.registration.country.domain.usecase.GetCountries;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountrySelectViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetCountries> countriesProvider;

  public CountrySelectViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetCountries> countriesProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.countriesProvider = countriesProvider;
  }

  /**
   * Each call builds a new view model. The providers are read here rather than in the constructor,
   * so each call gets their current values.
   */
  public CountrySelectViewModel get(CountryItem countryItem) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), countryItem, countriesProvider.get());
  }

  /**
   * Needs no providers; the argument order mirrors the constructor, with countryItem third.
   */
  public static CountrySelectViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, CountryItem countryItem, GetCountries countries) {
    return new CountrySelectViewModel(logger, dispatcherProvider, countryItem, countries);
  }
}
