/*
 * Builds ConfigurationViewModel from five providers: dispatcher, logger, Application,
 * available-countries use case and configuration navigation. get() resolves every provider anew on
 * each call and forwards the values to newInstance, which calls the view model's constructor in
 * that same order. create() and the public constructor both produce a factory holding the same
 * five providers.
 */
package com.pelvonex.onboarding.ui.configuration;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboarding.domain.usecase.configuration.IGetAvailableCountriesUseCase;
import com.pelvonex.onboarding.ui.configuration.navigation.IConfigurationNavigation;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  /**
   * The providers are kept rather than their values, so each get() call resolves its dependencies
   * at that moment. Whether a value is shared between calls depends on each binding's scope.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGetAvailableCountriesUseCase> countriesUseCaseProvider;

  private Provider<IConfigurationNavigation> navigationProvider;

  public ConfigurationViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider, Provider<Application> applicationProvider,
      Provider<IGetAvailableCountriesUseCase> countriesUseCaseProvider,
      Provider<IConfigurationNavigation> navigationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  public static ConfigurationViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider,
      Provider<Application> applicationProvider,
      Provider<IGetAvailableCountriesUseCase> countriesUseCaseProvider,
      Provider<IConfigurationNavigation> navigationProvider) {
    return new ConfigurationViewModel_Factory(dispatcherProvider, loggerProvider, applicationProvider, countriesUseCaseProvider, navigationProvider);
  }

  @Override
  public ConfigurationViewModel get() {
    // Providers are read left to right in constructor order. If one of them throws, the later ones
    // are not called and no view model is built.
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), applicationProvider.get(), countriesUseCaseProvider.get(), navigationProvider.get());
  }

  public static ConfigurationViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger, Application application,
      IGetAvailableCountriesUseCase countriesUseCase, IConfigurationNavigation navigation) {
    // Always constructs a new view model; nothing is cached in this factory.
    return new ConfigurationViewModel(dispatcherProvider, logger, application, countriesUseCase, navigation);
  }
}
