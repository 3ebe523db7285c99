/*
 * Dagger factory for NetworkConfig: get() takes a DocumentFlow from its typed provider and passes
 * it to the static provideNetworkConfig, which calls the module's createNetworkConfig with that
 * flow.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The network config of the document product; it fails when the product runs without one.
 */
public final class TokenServiceFactory implements Factory<NetworkConfig> {
  private final closedGlobalAlertsIdsDaoSource module;
  private final Provider<DocumentFlow> flowProvider;

  public TokenServiceFactory(closedGlobalAlertsIdsDaoSource module, Provider<DocumentFlow> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public NetworkConfig get() {
    return provideNetworkConfig(module, flowProvider.get());
  }

  public static TokenServiceFactory create(closedGlobalAlertsIdsDaoSource module, Provider<DocumentFlow> flowProvider) {
    return new TokenServiceFactory(module, flowProvider);
  }

  public static NetworkConfig provideNetworkConfig(closedGlobalAlertsIdsDaoSource module, DocumentFlow flow) {
    // A null config from the module is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.createNetworkConfig(flow));
  }
}
