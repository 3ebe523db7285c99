/*
 * Builds GetNationalInsuranceNumber objects for Dagger. It holds a provider of the national
 * insurance number repository, resolves it on every get and passes the result through the static
 * newInstance into the constructor.
 */
package com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber;

import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.INationalInsuranceNumberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNationalInsuranceNumber_Factory implements Factory<GetNationalInsuranceNumber> {
  private final Provider<INationalInsuranceNumberRepository> repositoryProvider;

  public GetNationalInsuranceNumber_Factory(
      Provider<INationalInsuranceNumberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNationalInsuranceNumber get() {
    // The factory keeps no instance, so each call returns a new use case; repository sharing rests
    // on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetNationalInsuranceNumber newInstance(
      INationalInsuranceNumberRepository repository) {
    // Lets callers that already have a repository build the use case without a provider.
    return new GetNationalInsuranceNumber(repository);
  }
}
