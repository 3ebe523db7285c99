/*
 * Builds CacheChosenInstitution objects for Dagger from a provider of the institution repository.
 * Each get resolves the provider and passes the repository through the static newInstance to the
 * constructor.
 */
package com.pelvonex.retirement.domain.usecase.institutionList;

import com.pelvonex.retirement.data.repository.accountTransfer.IInstitutionRepository;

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
public final class CacheChosenInstitution_Factory implements Factory<CacheChosenInstitution> {
  private final Provider<IInstitutionRepository> repositoryProvider;

  public CacheChosenInstitution_Factory(Provider<IInstitutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CacheChosenInstitution get() {
    // A new use case per call, since no instance is kept. Whether it sees the same repository as
    // other institution use cases depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static CacheChosenInstitution newInstance(IInstitutionRepository repository) {
    return new CacheChosenInstitution(repository);
  }
}
