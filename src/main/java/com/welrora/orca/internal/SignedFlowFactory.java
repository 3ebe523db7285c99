/*
 * Builds a NetworkService by handing a base service and a token function to the module's
 * createSignedService. On each call, get() pulls a fresh value from both providers and passes
 * them, with the held module, to the static provideFlow. create() is only a shorthand for the
 * constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * The network service that authorizes every request with the product's token.
 */
public final class SignedFlowFactory implements Factory<NetworkService> {
  private final closedGlobalAlertsIdsDaoSource module;
  private final Provider<NetworkService> serviceProvider;
  private final Provider<Function0> tokenProviderProvider;

  public SignedFlowFactory(closedGlobalAlertsIdsDaoSource module, Provider<NetworkService> serviceProvider, Provider<Function0> tokenProviderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public NetworkService get() {
    // Both providers are asked on every get(), the service first, so whether the service and token
    // function are shared depends on how those providers cache.
    return provideFlow(module, serviceProvider.get(), tokenProviderProvider.get());
  }

  public static SignedFlowFactory create(closedGlobalAlertsIdsDaoSource module, Provider<NetworkService> serviceProvider, Provider<Function0> tokenProviderProvider) {
    return new SignedFlowFactory(module, serviceProvider, tokenProviderProvider);
  }

  public static NetworkService provideFlow(closedGlobalAlertsIdsDaoSource module, NetworkService service, Function0 tokenProvider) {
    return Preconditions.checkNotNullFromProvides(module.createSignedService(service, tokenProvider));
  }
}
