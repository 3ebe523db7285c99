/*
 * A Dagger factory for InformationViewModel. It holds one provider per constructor argument and
 * pulls a fresh value from each on every get. create builds the factory from providers.
 * newInstance builds the view model directly from ready values, taking them in the constructor's
 * order.
 */
package com.pelvonex.home.ui.information;

import com.pelvonex.home.domain.usecase.information.GetInformationConfiguration;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  /**
   * The providers are called in field order inside get, so each dependency is resolved when a view
   * model is requested, not when the factory is made.
   */
  private Provider<GetInformationConfiguration> configurationProvider;

  private Provider<MapToInformationState> stateProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public InformationViewModel_Factory(Provider<GetInformationConfiguration> configurationProvider,
      Provider<MapToInformationState> stateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.configurationProvider = configurationProvider;
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InformationViewModel get() {
    // Each call resolves all four providers again, so whether two view models share a dependency
    // depends on how that dependency is scoped.
    return newInstance(configurationProvider.get(), stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static InformationViewModel_Factory create(
      Provider<GetInformationConfiguration> configurationProvider,
      Provider<MapToInformationState> stateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new InformationViewModel_Factory(configurationProvider, stateProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Builds the view model directly when the caller already holds all four dependencies.
   */
  public static InformationViewModel newInstance(GetInformationConfiguration configuration,
      MapToInformationState state, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new InformationViewModel(configuration, state, dispatcherProvider, logger);
  }
}
