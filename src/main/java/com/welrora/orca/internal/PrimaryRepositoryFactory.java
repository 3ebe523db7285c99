/*
 * Wraps a public NetworkService together with a token lookup through
 * WorkflowModule.createServiceWithToken. get() reads both providers on each call, the service
 * first and then the Function0<String>, and the static provide rejects a null result. The token
 * arrives as a function rather than a string, so this factory never reads a token itself. When the
 * string is taken is up to the module and the service it returns.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the network service that sends the workflow session's token.
 */
public final class PrimaryRepositoryFactory implements Factory<NetworkService> {
  private final WorkflowModule module;

  private final Provider<NetworkService> publicNetworkServiceProvider;

  private final Provider<Function0<String>> tokenProviderProvider;

  public PrimaryRepositoryFactory(WorkflowModule module, Provider<NetworkService> publicNetworkServiceProvider, Provider<Function0<String>> tokenProviderProvider) {
    this.module = module;
    this.publicNetworkServiceProvider = publicNetworkServiceProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public NetworkService get() {
    return provide(module, publicNetworkServiceProvider.get(), tokenProviderProvider.get());
  }

  public static PrimaryRepositoryFactory create(WorkflowModule module, Provider<NetworkService> publicNetworkServiceProvider, Provider<Function0<String>> tokenProviderProvider) {
    return new PrimaryRepositoryFactory(module, publicNetworkServiceProvider, tokenProviderProvider);
  }

  public static NetworkService provide(WorkflowModule instance, NetworkService publicNetworkService, Function0<String> tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createServiceWithToken(publicNetworkService, tokenProvider));
  }
}
