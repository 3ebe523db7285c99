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
  private Provider<GetInformationConfiguration> configurationProvider;

  private Provider<MapToInformationState> stateProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public InformationViewModel get() {
    return newInstance(configurationProvider.get(), stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the view model without providers. The argument order must match the constructor.
   */
  public static InformationViewModel newInstance(GetInformationConfiguration configuration,
      MapToInformationState state, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new InformationViewModel(configuration, state, dispatcherProvider, logger);
  }
}
