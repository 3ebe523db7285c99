/*
 * Creates SetNationalInsuranceNumber objects for Dagger from the same repository type as
 * GetNationalInsuranceNumber_Factory. The repository provider is resolved on each get, and the
 * result goes through the static newInstance to the constructor.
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
public final class SetNationalInsuranceNumber_Factory implements Factory<SetNationalInsuranceNumber> {
  private final Provider<INationalInsuranceNumberRepository> repositoryProvider;

  public SetNationalInsuranceNumber_Factory(
      Provider<INationalInsuranceNumberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNationalInsuranceNumber get() {
    // A new use case on every call, with no caching in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static SetNationalInsuranceNumber newInstance(
      INationalInsuranceNumberRepository repository) {
    // Direct construction path for callers that already hold a repository.
    return new SetNationalInsuranceNumber(repository);
  }
}
