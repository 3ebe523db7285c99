/*
 * Derives a NetworkService from another NetworkService and a raw Function0 through
 * ProductModule.createNetworkService, resolving both inputs on each get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Both input and output are NetworkService; the result comes from createNetworkService, given the injected
 * NetworkService and the token function.
 */
public final class NetworkServiceFactory implements Factory<NetworkService> {
  private final ProductModule owner;

  /**
   * Supplies the NetworkService passed to createNetworkService as its first argument.
   */
  private final Provider<NetworkService> flow3Provider;

  /**
   * Supplies the raw Function0 passed on as workflowTokenProvider.
   */
  private final Provider<Function0> functionProvider;

  public NetworkServiceFactory(ProductModule owner, Provider<NetworkService> flow3Provider,
      Provider<Function0> functionProvider) {
    this.owner = owner;
    this.flow3Provider = flow3Provider;
    this.functionProvider = functionProvider;
  }

  @Override
  public NetworkService get() {
    // The input service is resolved before the function, then both go to the module together with
    // the owner.
    return provideNetworkService(owner, flow3Provider.get(), functionProvider.get());
  }

  public static NetworkServiceFactory create(ProductModule owner, Provider<NetworkService> flow3Provider,
      Provider<Function0> functionProvider) {
    return new NetworkServiceFactory(owner, flow3Provider, functionProvider);
  }

  public static NetworkService provideNetworkService(ProductModule instance, NetworkService network,
      Function0 workflowTokenProvider) {
    // A null service from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createNetworkService(network, workflowTokenProvider));
  }
}
