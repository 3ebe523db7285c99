/*
 * Produces EncryptSecret use cases, each bound to the repository that its provider returns at the
 * moment get() is called.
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
public final class EncryptSecret_Factory implements Factory<EncryptSecret> {
  // Final, so the provider passed at construction stays this factory's only source of repositories
  // for its whole lifetime.
  private final Provider<IRegistrationRepository> repositoryProvider;

  public EncryptSecret_Factory(Provider<IRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EncryptSecret get() {
    // Unscoped: a new EncryptSecret is built on every call, even when the provider returns the
    // same repository.
    return newInstance(repositoryProvider.get());
  }

  public static EncryptSecret_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    return new EncryptSecret_Factory(repositoryProvider);
  }

  public static EncryptSecret newInstance(IRegistrationRepository repository) {
    return new EncryptSecret(repository);
  }
}
