package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new worker from a freshly fetched NetworkService, and nothing is cached.
 */
public final class StatusWorkerFactory implements Factory<StatusWorker> {
  private final StatusWorkerModule module;

  private final Provider networkServiceProvider;

  public StatusWorkerFactory(StatusWorkerModule module, Provider networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static StatusWorkerFactory create(StatusWorkerModule module, Provider networkServiceProvider) {
    return new StatusWorkerFactory(module, networkServiceProvider);
  }

  public static StatusWorker provideStatusWorker(StatusWorkerModule module, NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(module.createStatusWorker(networkService));
  }

  @Override
  public StatusWorker get() {
    // The provider is untyped, so a non-NetworkService binding fails here with ClassCastException.
    return provideStatusWorker(module, (NetworkService) networkServiceProvider.get());
  }
}
