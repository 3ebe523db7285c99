/*
 * Builds RootMaintenanceViewModel for Dagger from four providers. get() resolves the logger,
 * dispatcher provider, maintenance-mode use case and activity starter, then passes them to the
 * static newInstance, which forwards them unchanged to the constructor. A fresh view model is
 * constructed on every get().
 */
package com.pelvonex.xmobile2.ui.root.maintenance;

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
public final class RootMaintenanceViewModel_Factory implements Factory<RootMaintenanceViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<IEnterMaintenanceModeUseCase> maintenanceModeUseCaseProvider;

  private Provider<MaintenanceActivityStarter> activityStarterProvider;

  @Override
  public RootMaintenanceViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), maintenanceModeUseCaseProvider.get(), activityStarterProvider.get());
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly; the
   * argument order here must match the constructor's.
   */
  public static RootMaintenanceViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IEnterMaintenanceModeUseCase maintenanceModeUseCase,
      MaintenanceActivityStarter activityStarter) {
    return new RootMaintenanceViewModel(logger, dispatcherProvider, maintenanceModeUseCase, activityStarter);
  }
}
