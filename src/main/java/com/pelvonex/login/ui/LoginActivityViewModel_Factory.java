/*
 * Builds LoginActivityViewModel from a logger, a coroutine dispatcher provider, the
 * enter-maintenance-mode use case and the maintenance activity starter. get() reads each provider
 * field once and forwards the values to newInstance(), which calls the view model constructor in
 * that order.
 */
package com.pelvonex.login.ui;

import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
import com.pelvonex.maintenance.ui.MaintenanceActivityStarter;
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
public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  private Provider<ILogger> loggerProvider;

  /**
   * Provider of the DispatcherProvider passed to the view model, despite the field's name.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider;

  private Provider<MaintenanceActivityStarter> maintenanceActivityStarterProvider;

  @Override
  public LoginActivityViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), enterMaintenanceModeUseCaseProvider.get(), maintenanceActivityStarterProvider.get());
  }

  /**
   * Static path for callers with ready dependencies; each call yields a separate view model.
   */
  public static LoginActivityViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      IEnterMaintenanceModeUseCase enterMaintenanceModeUseCase,
      MaintenanceActivityStarter maintenanceActivityStarter) {
    return new LoginActivityViewModel(logger, dispatcherProvider, enterMaintenanceModeUseCase, maintenanceActivityStarter);
  }
}
