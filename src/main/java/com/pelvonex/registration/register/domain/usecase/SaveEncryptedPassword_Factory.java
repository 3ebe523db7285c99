/*
 * Builds SaveEncryptedPassword use cases by combining an EncryptSecret with an
 * IRegistrationRepository. Both are taken from their providers on each get() and passed to the
 * constructor through newInstance.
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
public final class SaveEncryptedPassword_Factory implements Factory<SaveEncryptedPassword> {
  private Provider<EncryptSecret> encryptSecretProvider;

  private Provider<IRegistrationRepository> repositoryProvider;

  @Override
  public SaveEncryptedPassword get() {
    return newInstance(encryptSecretProvider.get(), repositoryProvider.get());
  }

  // Static builder that takes dependencies already resolved, so no providers are needed to create
  // the use case.
  public static SaveEncryptedPassword newInstance(EncryptSecret encryptSecret,
      IRegistrationRepository repository) {
    return new SaveEncryptedPassword(encryptSecret, repository);
  }
}
