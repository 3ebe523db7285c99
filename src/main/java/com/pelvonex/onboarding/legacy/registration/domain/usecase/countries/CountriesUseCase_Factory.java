/*
 * Dagger factory for CountriesUseCase. get() resolves the countries repository from its provider,
 * and newInstance wraps it in a new use case, so each call returns a fresh instance.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.countries;

import com.pelvonex.onboarding.legacy.registration.domain.repository.ICountriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountriesUseCase_Factory implements Factory<CountriesUseCase> {
  private Provider<ICountriesRepository> repositoryProvider;

  @Override
  public CountriesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static, so the component can build the use case directly when it already holds a repository.
  public static CountriesUseCase newInstance(ICountriesRepository repository) {
    return new CountriesUseCase(repository);
  }
}
