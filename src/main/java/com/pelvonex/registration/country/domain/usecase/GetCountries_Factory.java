/*
 * Creates GetCountries use cases: get() resolves the country repository provider and passes the
 * repository to the constructor through newInstance, producing a new unscoped use case on each
 * call.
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
public final class GetCountries_Factory implements Factory<GetCountries> {
  private Provider<ICountryRepository> repositoryProvider;

  @Override
  public GetCountries get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Usable on its own when the repository is already at hand.
   */
  public static GetCountries newInstance(ICountryRepository repository) {
    return new GetCountries(repository);
  }
}
