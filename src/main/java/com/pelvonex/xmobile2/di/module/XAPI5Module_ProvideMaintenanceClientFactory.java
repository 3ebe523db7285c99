/*
 * Builds an IMaintenanceClient by handing a remote-configuration repository and a
 * MaintenanceClient.IMaintenanceClientFactory to XAPI5Module.provideMaintenanceClient. get() pulls
 * both dependencies from their providers at call time, in argument order, then defers to the
 * static method, which adds the null check.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.maintenance.data.client.IMaintenanceClient;
import com.pelvonex.maintenance.data.client.MaintenanceClient;
import com.pelvonex.remoteconfiguration.IFirebaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this factory keeps no instance and each get() asks the module for a
 * client again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XAPI5Module_ProvideMaintenanceClientFactory implements Factory<IMaintenanceClient> {
  private XAPI5Module module;

  private Provider<IFirebaseRepository> firebaseRepositoryProvider;

  private Provider<MaintenanceClient.IMaintenanceClientFactory> maintenanceClientFactoryProvider;

  @Override
  public IMaintenanceClient get() {
    return provideMaintenanceClient(module, firebaseRepositoryProvider.get(), maintenanceClientFactoryProvider.get());
  }

  public static IMaintenanceClient provideMaintenanceClient(XAPI5Module instance,
      IFirebaseRepository firebaseRepository,
      MaintenanceClient.IMaintenanceClientFactory maintenanceClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceClient(firebaseRepository, maintenanceClientFactory));
  }
}
