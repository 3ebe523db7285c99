/*
 * Builds GetActivationUrlConfigurationByCountry for Dagger from two dependencies, a
 * remote-configuration use case and a person-country use case. create() or the constructor stores
 * one provider for each, and get() asks both providers for values and passes them, in that order,
 * to newInstance, which calls the constructor directly. newInstance can also be called by hand
 * with ready-made dependencies.
 */
package com.pelvonex.webview.domain.getUrl;

import com.pelvonex.login.IPersonCountryUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetActivationUrlConfigurationByCountry_Factory implements Factory<GetActivationUrlConfigurationByCountry> {
  // Read on every get(); its value goes in as the constructor's first argument.
  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<IPersonCountryUseCase> personCountryUseCaseProvider;

  public GetActivationUrlConfigurationByCountry_Factory(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<IPersonCountryUseCase> personCountryUseCaseProvider) {
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.personCountryUseCaseProvider = personCountryUseCaseProvider;
  }

  public static GetActivationUrlConfigurationByCountry_Factory create(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<IPersonCountryUseCase> personCountryUseCaseProvider) {
    return new GetActivationUrlConfigurationByCountry_Factory(remoteConfigurationUseCaseProvider, personCountryUseCaseProvider);
  }

  @Override
  public GetActivationUrlConfigurationByCountry get() {
    // A fresh object is built on each call; whether the two dependencies are shared depends on how
    // their providers are scoped.
    return newInstance(remoteConfigurationUseCaseProvider.get(), personCountryUseCaseProvider.get());
  }

  public static GetActivationUrlConfigurationByCountry newInstance(
      IRemoteConfigurationUseCase remoteConfigurationUseCase,
      IPersonCountryUseCase personCountryUseCase) {
    return new GetActivationUrlConfigurationByCountry(remoteConfigurationUseCase, personCountryUseCase);
  }
}
