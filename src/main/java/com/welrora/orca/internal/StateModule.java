package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

/**
 * The network services of a product's servers.
 */
public final class StateModule {

  public NetworkService createNetworkService(NetworkConfig config) {
    return NetworkApiFactoryKt.createNetworkApi(config.getBaseUrl(), config.getNetworkEnvironment());
  }

  /**
   * A service of the environment alone: with no server named, it sends only requests whose path
   * is a full URL.
   */
  public NetworkService provideFlow3(NetworkEnvironment environment) {
    return NetworkApiFactoryKt.createNetworkApi("", environment);
  }
}
