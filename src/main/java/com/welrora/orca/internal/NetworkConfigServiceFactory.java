/*
 * Builds the NetworkService for a NetworkConfig by handing the provider's config to
 * StateModule.createNetworkService. Each get() reads the provider and calls the module again, so
 * nothing is cached here.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The service of the servers a network config names.
 */
public final class NetworkConfigServiceFactory implements Factory<NetworkService> {
  private final StateModule module;
  private final Provider<NetworkConfig> configProvider;

  public NetworkConfigServiceFactory(StateModule module, Provider<NetworkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public NetworkService get() {
    return provideNetworkService(module, configProvider.get());
  }

  public static NetworkConfigServiceFactory create(StateModule module, Provider<NetworkConfig> configProvider) {
    return new NetworkConfigServiceFactory(module, configProvider);
  }

  public static NetworkService provideNetworkService(StateModule module, NetworkConfig config) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(module.createNetworkService(config));
  }
}
