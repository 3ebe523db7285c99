/*
 * Builds GetAvailableCountriesUseCase objects for Dagger from a remote-configuration use case.
 * get() resolves that dependency from its Provider and passes it to newInstance, which invokes the
 * constructor; newInstance can also be called directly by code that already holds the dependency.
 */
package com.pelvonex.onboarding.domain.usecase.configuration;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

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
public final class GetAvailableCountriesUseCase_Factory implements Factory<GetAvailableCountriesUseCase> {
  // Held as a Provider so the remote-configuration use case is resolved per get() call rather than
  // once at factory creation.
  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  public GetAvailableCountriesUseCase_Factory(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider) {
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
  }

  @Override
  public GetAvailableCountriesUseCase get() {
    return newInstance(remoteConfigurationUseCaseProvider.get());
  }

  // Static construction path shared by get(), keeping both ways of building the use case
  // identical.
  public static GetAvailableCountriesUseCase newInstance(
      IRemoteConfigurationUseCase remoteConfigurationUseCase) {
    return new GetAvailableCountriesUseCase(remoteConfigurationUseCase);
  }
}
