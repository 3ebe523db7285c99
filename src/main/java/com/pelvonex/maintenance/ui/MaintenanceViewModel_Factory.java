/*
 * Builds MaintenanceViewModel objects by combining three injected services (a logger, a dispatcher
 * provider and the maintenance-message use case) with a MaintenanceInfo passed at call time.
 * Because get needs that runtime argument, this class is not a Factory;
 * MaintenanceViewModel_IFactory_Impl forwards to it.
 */
package com.pelvonex.maintenance.ui;

import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo;
import com.pelvonex.maintenance.domain.usecase.CreateMaintenanceMessage;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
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
public final class MaintenanceViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<CreateMaintenanceMessage> messageProvider;

  // The runtime info goes last, matching the constructor, where that parameter is named state.
  public MaintenanceViewModel get(MaintenanceInfo info) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), messageProvider.get(), info);
  }

  public static MaintenanceViewModel newInstance(ILogger logger, DispatcherProvider dispatcher,
      CreateMaintenanceMessage message, MaintenanceInfo state) {
    return new MaintenanceViewModel(logger, dispatcher, message, state);
  }
}
