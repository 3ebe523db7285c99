/*
 * Produces SaveSelectedCountry objects, each wrapping the IRegistrationRepository that its
 * provider returns at call time.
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
public final class SaveSelectedCountry_Factory implements Factory<SaveSelectedCountry> {
  private Provider<IRegistrationRepository> repositoryProvider;

  @Override
  public SaveSelectedCountry get() {
    // Unscoped binding: every call builds a new use case rather than reusing an earlier one.
    return newInstance(repositoryProvider.get());
  }

  // Calls the constructor directly with a repository the caller already holds.
  public static SaveSelectedCountry newInstance(IRegistrationRepository repository) {
    return new SaveSelectedCountry(repository);
  }
}
