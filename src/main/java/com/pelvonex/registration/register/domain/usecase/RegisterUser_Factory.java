/*
 * Supplies RegisterUser use cases: the factory holds an IRegistrationRepository provider, and
 * get() resolves it and calls the constructor through newInstance. A new object is returned every
 * time.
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
public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private Provider<IRegistrationRepository> repositoryProvider;

  public RegisterUser_Factory(Provider<IRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUser get() {
    // The repository is requested on each call, so its own binding decides whether use cases share
    // it.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterUser_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    // Static entry point that gives the component a factory tied to one repository provider.
    return new RegisterUser_Factory(repositoryProvider);
  }

  public static RegisterUser newInstance(IRegistrationRepository repository) {
    return new RegisterUser(repository);
  }
}
