/*
 * Supplies GetChosenInstitutionId objects to Dagger from the same institution repository type that
 * CacheChosenInstitution_Factory uses. Each get resolves the stored provider and forwards the
 * repository to the static newInstance.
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
public final class GetChosenInstitutionId_Factory implements Factory<GetChosenInstitutionId> {
  private final Provider<IInstitutionRepository> repositoryProvider;

  public GetChosenInstitutionId_Factory(Provider<IInstitutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChosenInstitutionId get() {
    // No caching: every call builds a fresh instance around whatever repository the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetChosenInstitutionId newInstance(IInstitutionRepository repository) {
    // Creates the use case straight from an already resolved repository.
    return new GetChosenInstitutionId(repository);
  }
}
