/*
 * Builds GetRegistrationConfiguration use cases from an IRegistrationRepository provider. create()
 * and the constructor only store the provider, and the repository is fetched later, inside get().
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
public final class GetRegistrationConfiguration_Factory implements Factory<GetRegistrationConfiguration> {
  private Provider<IRegistrationRepository> repositoryProvider;

  public GetRegistrationConfiguration_Factory(
      Provider<IRegistrationRepository> repositoryProvider) {
    // Storing the provider rather than resolving it here delays creating the repository until a
    // use case is actually requested.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegistrationConfiguration get() {
    // Each call returns a distinct use case object, because the binding carries no scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetRegistrationConfiguration_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    return new GetRegistrationConfiguration_Factory(repositoryProvider);
  }

  public static GetRegistrationConfiguration newInstance(IRegistrationRepository repository) {
    return new GetRegistrationConfiguration(repository);
  }
}
