/*
 * Builds RegistrationRepository objects for Dagger: get() takes one instance from each of three
 * providers and hands them, in constructor order, to newInstance, which calls the constructor
 * directly. The Singleton scope metadata records the binding's scope. Caching a single instance is
 * left to the component, because this factory keeps no instance itself.
 */
package com.pelvonex.registration.register.data.repository;

import com.pelvonex.navigationCenter.ICampaignDataRepository;
import com.pelvonex.registration.register.data.provider.IRegistrationDataProvider;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private Provider<IRegistrationDataProvider> dataProvider;

  private Provider<ILocaleProvider> localeProvider;

  private Provider<ICampaignDataRepository> campaignRepository;

  @Override
  public RegistrationRepository get() {
    // Each call asks every provider again, so the providers decide whether these dependencies are
    // shared or fresh.
    return newInstance(dataProvider.get(), localeProvider.get(), campaignRepository.get());
  }

  public static RegistrationRepository newInstance(IRegistrationDataProvider dataProvider,
      ILocaleProvider localeProvider, ICampaignDataRepository campaignRepository) {
    return new RegistrationRepository(dataProvider, localeProvider, campaignRepository);
  }
}
