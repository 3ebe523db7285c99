/*
 * Dagger factory for DemoRegistrationUseCase. get() resolves the demo-registration repository, and
 * newInstance hands it to the use case constructor.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.demo;

import com.pelvonex.onboarding.legacy.registration.domain.repository.IDemoRegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoRegistrationUseCase_Factory implements Factory<DemoRegistrationUseCase> {
  private Provider<IDemoRegistrationRepository> repositoryProvider;

  @Override
  public DemoRegistrationUseCase get() {
    // The repository is looked up on every call and no use case is cached here, so how long
    // instances live is up to the component.
    return newInstance(repositoryProvider.get());
  }

  public static DemoRegistrationUseCase newInstance(IDemoRegistrationRepository repository) {
    return new DemoRegistrationUseCase(repository);
  }
}
