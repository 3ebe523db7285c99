/*
 * Creates ConfirmCountry use cases from a country repository and a campaign data repository; get()
 * resolves both providers, the country repository first, and passes them to the constructor
 * through newInstance.
 */
package com.pelvonex.registration.country.domain.usecase;

import com.pelvonex.navigationCenter.ICampaignDataRepository;
import com.pelvonex.registration.country.domain.repository.ICountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmCountry_Factory implements Factory<ConfirmCountry> {
  private Provider<ICountryRepository> countryRepositoryProvider;

  private Provider<ICampaignDataRepository> campaignDataRepositoryProvider;

  @Override
  public ConfirmCountry get() {
    return newInstance(countryRepositoryProvider.get(), campaignDataRepositoryProvider.get());
  }

  /**
   * Builds the use case directly from instances that are already resolved, without going through
   * the providers.
   */
  public static ConfirmCountry newInstance(ICountryRepository countryRepository,
      ICampaignDataRepository campaignDataRepository) {
    return new ConfirmCountry(countryRepository, campaignDataRepository);
  }
}
