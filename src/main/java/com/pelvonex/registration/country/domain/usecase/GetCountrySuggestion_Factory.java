/*
 * Creates GetCountrySuggestion use cases: get() resolves the country repository provider and hands
 * the repository to the constructor through newInstance, so each call returns a new, unscoped use
 * case.
 */
package com.pelvonex.registration.country.domain.usecase;

import com.pelvonex.registration.country.domain.repository.ICountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCountrySuggestion_Factory implements Factory<GetCountrySuggestion> {
  private Provider<ICountryRepository> repositoryProvider;

  @Override
  public GetCountrySuggestion get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Usable on its own when the repository is already resolved.
   */
  public static GetCountrySuggestion newInstance(ICountryRepository repository) {
    return new GetCountrySuggestion(repository);
  }
}
