/*
 * Creates NetworkConnectionStateDataProvider objects for Dagger, passing in the
 * ConnectionStateManager obtained from a provider.
 */
package com.pelvonex.xmobile2.data.connection.network;

import com.pelvonex.xmobile2.data.connection.network.manager.ConnectionStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each injection gets a new data provider. Whether those data providers
 * share one ConnectionStateManager depends on how that manager is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkConnectionStateDataProvider_Factory implements Factory<NetworkConnectionStateDataProvider> {
  private Provider<ConnectionStateManager> connectionStateManagerProvider;

  @Override
  public NetworkConnectionStateDataProvider get() {
    // One manager lookup per call feeds one new data provider.
    return newInstance(connectionStateManagerProvider.get());
  }

  public static NetworkConnectionStateDataProvider newInstance(
      ConnectionStateManager connectionStateManager) {
    return new NetworkConnectionStateDataProvider(connectionStateManager);
  }
}
