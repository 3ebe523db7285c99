/*
 * Builds CheckBranchConfiguration objects for Dagger: get() pulls the registration-URL-by-country
 * use case from its Provider and hands it to newInstance, which calls the constructor. Callers
 * that already hold the use case can call newInstance directly and skip the Provider.
 */
package com.pelvonex.onboarding.domain.usecase.branch;

import com.pelvonex.registration.web.domain.usecase.IGetRegistrationUrlByCountryUseCase;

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
    "rawtypes"
})
public final class CheckBranchConfiguration_Factory implements Factory<CheckBranchConfiguration> {
  // Queried on every get() rather than stored as a resolved object, so the factory itself never
  // caches the use case.
  private final Provider<IGetRegistrationUrlByCountryUseCase> registrationUrlUseCaseProvider;

  public CheckBranchConfiguration_Factory(
      Provider<IGetRegistrationUrlByCountryUseCase> registrationUrlUseCaseProvider) {
    this.registrationUrlUseCaseProvider = registrationUrlUseCaseProvider;
  }

  @Override
  public CheckBranchConfiguration get() {
    return newInstance(registrationUrlUseCaseProvider.get());
  }

  // Static path that builds the object without a Provider; get() routes through it so both paths
  // construct the same way.
  public static CheckBranchConfiguration newInstance(
      IGetRegistrationUrlByCountryUseCase registrationUrlUseCase) {
    return new CheckBranchConfiguration(registrationUrlUseCase);
  }
}
