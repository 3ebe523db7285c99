/*
 * Creates GetForcedCountryUseCase objects from the startup parameters repository: get() resolves
 * its provider and passes the repository to the constructor through newInstance, giving a new
 * unscoped use case on each call.
 */
package com.pelvonex.registration.country.domain.usecase;

import com.pelvonex.utils.android.startup.IStartupParametersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetForcedCountryUseCase_Factory implements Factory<GetForcedCountryUseCase> {
  private Provider<IStartupParametersRepository> repositoryProvider;

  @Override
  public GetForcedCountryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Usable directly when the repository is already at hand.
   */
  public static GetForcedCountryUseCase newInstance(IStartupParametersRepository repository) {
    return new GetForcedCountryUseCase(repository);
  }
}
