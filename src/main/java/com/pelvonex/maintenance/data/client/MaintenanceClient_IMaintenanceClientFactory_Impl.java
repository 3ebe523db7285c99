/*
 * Implements IMaintenanceClientFactory by forwarding each create call's Single to
 * MaintenanceClient_Factory.get, which adds the injected Json and builds the client.
 */
package com.pelvonex.maintenance.data.client;

import dagger.internal.DaggerGenerated;

import io.reactivex.rxjava3.core.Single;

@DaggerGenerated
public final class MaintenanceClient_IMaintenanceClientFactory_Impl implements MaintenanceClient.IMaintenanceClientFactory {
  private MaintenanceClient_Factory delegateFactory;

  @Override
  public MaintenanceClient create(Single single) {
    return delegateFactory.get(single);
  }
}
