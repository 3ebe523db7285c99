package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Both input and output are Flow3; the result comes from createNetworkService, given the injected
 * Flow3 and the token function.
 */
public final class NetworkServiceFactory implements Factory<Flow3> {
  private final ProductModule owner;

  private final Provider<Flow3> flow3Provider;

  private final Provider<Function0> functionProvider;

  public NetworkServiceFactory(ProductModule owner, Provider<Flow3> flow3Provider,
      Provider<Function0> functionProvider) {
    this.owner = owner;
    this.flow3Provider = flow3Provider;
    this.functionProvider = functionProvider;
  }

  @Override
  public Flow3 get() {
    return provideNetworkService(owner, flow3Provider.get(), functionProvider.get());
  }

  public static NetworkServiceFactory create(ProductModule owner, Provider<Flow3> flow3Provider,
      Provider<Function0> functionProvider) {
    return new NetworkServiceFactory(owner, flow3Provider, functionProvider);
  }

  /**
   * The Function0 is passed on without being invoked here.
   */
  public static Flow3 provideNetworkService(ProductModule instance, Flow3 network,
      Function0 workflowTokenProvider) {
    return Preconditions.d(instance.createNetworkService(network, workflowTokenProvider));
  }
}
