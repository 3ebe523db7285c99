/*
 * Bridges a KycMainRepository into a NetworkEnvironment for Dagger; get() resolves the repository
 * and routes through the static provideNetworkEnvironment, which callers holding a repository can
 * use directly.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkEnvironment, built by NetworkEnvironmentModule.createNetworkEnvironment from a
 * KycMainRepository.
 */
public final class NetworkModuleEnvironmentFactory implements Factory<NetworkEnvironment> {
  private final NetworkEnvironmentModule module;

  /**
   * KycFlowRepositoryFactory draws on this same repository type.
   */
  private final Provider<KycMainRepository> repositoryProvider;

  public NetworkModuleEnvironmentFactory(NetworkEnvironmentModule module,
      Provider<KycMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkEnvironment get() {
    // The repository is requested again on every call; no environment is cached here.
    return provideNetworkEnvironment(module, repositoryProvider.get());
  }

  public static NetworkEnvironment provideNetworkEnvironment(NetworkEnvironmentModule instance,
      KycMainRepository repository) {
    // A null environment from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createNetworkEnvironment(repository));
  }

  public static NetworkModuleEnvironmentFactory create(NetworkEnvironmentModule module,
      Provider<KycMainRepository> repositoryProvider) {
    return new NetworkModuleEnvironmentFactory(module, repositoryProvider);
  }
}
