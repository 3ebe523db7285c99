package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkEnvironment, built by NetworkModule.createEnvironment from a
 * KycMainRepository.
 */
public final class NetworkModuleEnvironmentFactory implements Factory<NetworkEnvironment> {
  private final NetworkModule module;

  private final Provider<KycMainRepository> repositoryProvider;

  public NetworkModuleEnvironmentFactory(NetworkModule module,
      Provider<KycMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is requested again on every call. Any reuse comes from the provider or module,
   * not from this class.
   */
  @Override
  public NetworkEnvironment get() {
    return provideNetworkEnvironment(module, repositoryProvider.get());
  }

  public static NetworkEnvironment provideNetworkEnvironment(NetworkModule instance,
      KycMainRepository repository) {
    return Preconditions.d(instance.createEnvironment(repository));
  }

  public static NetworkModuleEnvironmentFactory create(NetworkModule module,
      Provider<KycMainRepository> repositoryProvider) {
    return new NetworkModuleEnvironmentFactory(module, repositoryProvider);
  }
}
