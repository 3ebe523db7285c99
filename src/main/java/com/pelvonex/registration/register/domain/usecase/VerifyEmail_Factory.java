/*
 * Supplies VerifyEmail use cases: get() resolves an IRegistrationRepository from its provider and
 * hands it to newInstance, which constructs a new VerifyEmail every time.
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
public final class VerifyEmail_Factory implements Factory<VerifyEmail> {
  private Provider<IRegistrationRepository> repositoryProvider;

  @Override
  public VerifyEmail get() {
    // No scope is declared, so requests never share a VerifyEmail instance.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyEmail newInstance(IRegistrationRepository repository) {
    return new VerifyEmail(repository);
  }
}
