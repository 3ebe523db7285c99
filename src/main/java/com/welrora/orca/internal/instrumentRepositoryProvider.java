/*
 * Builds the BavRedirectUrlWorker by passing a NetworkService from its provider to
 * ScreenModule.createBavRedirectUrlWorker. The service is fetched on each get(), and no worker is
 * kept.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the worker that asks for the bank page's redirect URL.
 */
public final class instrumentRepositoryProvider implements Factory<BavRedirectUrlWorker> {
  private final ScreenModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public instrumentRepositoryProvider(ScreenModule module, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public BavRedirectUrlWorker get() {
    return provide(module, networkServiceProvider.get());
  }

  public static instrumentRepositoryProvider create(ScreenModule module, Provider<NetworkService> networkServiceProvider) {
    return new instrumentRepositoryProvider(module, networkServiceProvider);
  }

  public static BavRedirectUrlWorker provide(ScreenModule instance, NetworkService networkService) {
    // A null worker from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createBavRedirectUrlWorker(networkService));
  }
}
