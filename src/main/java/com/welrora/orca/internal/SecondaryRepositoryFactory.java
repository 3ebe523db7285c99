package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the onboarding network service of the workflow session.
 */
public final class SecondaryRepositoryFactory implements Factory<NetworkService> {
  private final WorkflowModule module;

  private final Provider<NetworkService> publicNetworkServiceProvider;

  private final Provider<Function0<String>> tokenProviderProvider;

  public SecondaryRepositoryFactory(WorkflowModule module, Provider<NetworkService> publicNetworkServiceProvider, Provider<Function0<String>> tokenProviderProvider) {
    this.module = module;
    this.publicNetworkServiceProvider = publicNetworkServiceProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public NetworkService get() {
    return provide(module, publicNetworkServiceProvider.get(), tokenProviderProvider.get());
  }

  public static SecondaryRepositoryFactory create(WorkflowModule module, Provider<NetworkService> publicNetworkServiceProvider, Provider<Function0<String>> tokenProviderProvider) {
    return new SecondaryRepositoryFactory(module, publicNetworkServiceProvider, tokenProviderProvider);
  }

  public static NetworkService provide(WorkflowModule instance, NetworkService publicNetworkService, Function0<String> tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createOnboardingServiceWithToken(publicNetworkService, tokenProvider));
  }
}
