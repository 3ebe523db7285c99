/*
 * Creates SaveConsents use cases for Dagger. Each get() pulls an IRegistrationRepository from the
 * stored provider and passes it to the SaveConsents constructor through newInstance.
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
public final class SaveConsents_Factory implements Factory<SaveConsents> {
  private Provider<IRegistrationRepository> repositoryProvider;

  public SaveConsents_Factory(Provider<IRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveConsents get() {
    // Nothing is cached here, so every request produces a fresh SaveConsents.
    return newInstance(repositoryProvider.get());
  }

  public static SaveConsents_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    return new SaveConsents_Factory(repositoryProvider);
  }

  // Can be called directly with an existing repository, which skips the provider entirely.
  public static SaveConsents newInstance(IRegistrationRepository repository) {
    return new SaveConsents(repository);
  }
}
