/*
 * Creates CountryRepository objects from a country data provider and a locale provider, resolving
 * both on each get() and passing them to the constructor through newInstance.
 */
package com.pelvonex.registration.country.data.repository;

import com.pelvonex.registration.country.data.provider.ICountryDataProvider;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only; get() itself still builds a new repository on
 * every call, so keeping one shared instance is left to the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private Provider<ICountryDataProvider> dataProvider;

  private Provider<ILocaleProvider> localeProvider;

  public CountryRepository_Factory(Provider<ICountryDataProvider> dataProvider,
      Provider<ILocaleProvider> localeProvider) {
    this.dataProvider = dataProvider;
    this.localeProvider = localeProvider;
  }

  public static CountryRepository_Factory create(Provider<ICountryDataProvider> dataProvider,
      Provider<ILocaleProvider> localeProvider) {
    return new CountryRepository_Factory(dataProvider, localeProvider);
  }

  @Override
  public CountryRepository get() {
    return newInstance(dataProvider.get(), localeProvider.get());
  }

  public static CountryRepository newInstance(ICountryDataProvider dataProvider,
      ILocaleProvider localeProvider) {
    return new CountryRepository(dataProvider, localeProvider);
  }
}
