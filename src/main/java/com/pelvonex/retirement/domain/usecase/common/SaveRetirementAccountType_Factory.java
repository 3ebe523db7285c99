/*
 * Produces SaveRetirementAccountType objects for Dagger. It shares its dependency type with
 * GetRetirementAccountType_Factory: one account-type repository provider, resolved on every get
 * and passed through the static newInstance to the constructor.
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
public final class SaveRetirementAccountType_Factory implements Factory<SaveRetirementAccountType> {
  private final Provider<IRetirementAccountTypeRepository> repositoryProvider;

  public SaveRetirementAccountType_Factory(
      Provider<IRetirementAccountTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveRetirementAccountType get() {
    // No caching, so a new use case is made per call, while the repository it receives depends on
    // that provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SaveRetirementAccountType newInstance(
      IRetirementAccountTypeRepository repository) {
    // Lets code that already holds a repository create the use case without a provider.
    return new SaveRetirementAccountType(repository);
  }
}
