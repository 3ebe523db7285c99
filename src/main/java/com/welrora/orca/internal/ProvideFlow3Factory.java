/*
 * get resolves an inner NetworkService and a Function0<String>, in that order, and passes both to
 * ProductModule.createNetworkServiceWithToken; a null result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Produces a NetworkService from another NetworkService. That input must come from a differently keyed binding, or
 * this factory would depend on itself.
 */
public final class ProvideFlow3Factory implements Factory<NetworkService> {
  private final ProductModule module;

  private final Provider<NetworkService> flow3Provider;

  /**
   * Passed as a Function0 rather than a String, so the module receives a function it can call
   * whenever it needs the value instead of one fixed string.
   */
  private final Provider<Function0<String>> function0Provider;

  public ProvideFlow3Factory(ProductModule module, Provider<NetworkService> flow3Provider,
      Provider<Function0<String>> function0Provider) {
    this.module = module;
    this.flow3Provider = flow3Provider;
    this.function0Provider = function0Provider;
  }

  public static NetworkService provideFlow3(ProductModule instance, NetworkService flow3,
      Function0<String> function0) {
    return Preconditions.checkNotNullFromProvides(instance.createNetworkServiceWithToken(flow3, function0));
  }

  public static ProvideFlow3Factory create(ProductModule module, Provider<NetworkService> flow3Provider,
      Provider<Function0<String>> function0Provider) {
    return new ProvideFlow3Factory(module, flow3Provider, function0Provider);
  }

  @Override
  public NetworkService get() {
    // Only the Function0 is resolved here; this factory never reads the string it produces.
    return provideFlow3(module, flow3Provider.get(), function0Provider.get());
  }
}
