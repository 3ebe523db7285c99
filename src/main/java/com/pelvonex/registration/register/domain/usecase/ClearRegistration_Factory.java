/*
 * Supplies ClearRegistration use cases backed by an IRegistrationRepository. create() wraps a
 * repository provider in a new factory, and each get() asks that provider for a repository and
 * builds a new use case through newInstance.
 */
package com.pelvonex.registration.register.domain.usecase;

import com.pelvonex.registration.register.domain.repository.IRegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClearRegistration_Factory implements Factory<ClearRegistration> {
  private Provider<IRegistrationRepository> repositoryProvider;

  public ClearRegistration_Factory(Provider<IRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearRegistration get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearRegistration_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    return new ClearRegistration_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without a factory
  // or provider.
  public static ClearRegistration newInstance(IRegistrationRepository repository) {
    return new ClearRegistration(repository);
  }
}
