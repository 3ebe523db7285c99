/*
 * Builds MaintenanceInterceptor instances from a maintenance client, the error-maintenance-mode
 * use case and a log creator. The static create method wraps three providers in a factory, and
 * each get call resolves all three in constructor order before delegating to newInstance. Nothing
 * is cached, so every get performs fresh provider lookups and returns a new interceptor.
 */
package com.pelvonex.maintenance.data.interceptor;

import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase;
import com.pelvonex.maintenance.data.client.IMaintenanceClient;
import com.pelvonex.monitoring.complain.logs.ILogCreator;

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
public final class MaintenanceInterceptor_Factory implements Factory<MaintenanceInterceptor> {
  private Provider<IMaintenanceClient> clientProvider;

  private Provider<IIsErrorMaintenanceModeUseCase> useCaseProvider;

  private Provider<ILogCreator> logCreatorProvider;

  // Only stores the providers; none is resolved until get runs, so building the dependencies is
  // deferred until an interceptor is requested.
  public MaintenanceInterceptor_Factory(Provider<IMaintenanceClient> clientProvider,
      Provider<IIsErrorMaintenanceModeUseCase> useCaseProvider,
      Provider<ILogCreator> logCreatorProvider) {
    this.clientProvider = clientProvider;
    this.useCaseProvider = useCaseProvider;
    this.logCreatorProvider = logCreatorProvider;
  }

  @Override
  public MaintenanceInterceptor get() {
    // Provider order here must match the constructor's parameter order: client, use case, then log
    // creator.
    return newInstance(clientProvider.get(), useCaseProvider.get(), logCreatorProvider.get());
  }

  public static MaintenanceInterceptor_Factory create(Provider<IMaintenanceClient> clientProvider,
      Provider<IIsErrorMaintenanceModeUseCase> useCaseProvider,
      Provider<ILogCreator> logCreatorProvider) {
    return new MaintenanceInterceptor_Factory(clientProvider, useCaseProvider, logCreatorProvider);
  }

  public static MaintenanceInterceptor newInstance(IMaintenanceClient client,
      IIsErrorMaintenanceModeUseCase useCase, ILogCreator logCreator) {
    return new MaintenanceInterceptor(client, useCase, logCreator);
  }
}
