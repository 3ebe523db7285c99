/*
 * Builds GetRetirementAccountType objects for Dagger. The factory holds a provider of the
 * account-type repository, and each get call resolves that provider and hands the result to the
 * static newInstance, which runs the constructor.
 */
package com.pelvonex.retirement.domain.usecase.common;

import com.pelvonex.retirement.data.repository.common.IRetirementAccountTypeRepository;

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
public final class GetRetirementAccountType_Factory implements Factory<GetRetirementAccountType> {
  private final Provider<IRetirementAccountTypeRepository> repositoryProvider;

  public GetRetirementAccountType_Factory(
      Provider<IRetirementAccountTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRetirementAccountType get() {
    // Nothing is cached here, so every call yields a new use case; whether the repository is
    // shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetRetirementAccountType newInstance(
      IRetirementAccountTypeRepository repository) {
    // Callers holding a repository already can use this directly and skip the provider.
    return new GetRetirementAccountType(repository);
  }
}
