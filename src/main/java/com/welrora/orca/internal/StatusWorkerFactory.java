/*
 * Supplies a StatusWorker by giving a NetworkService to
 * NetworkRepositoryFactory.createStatusRepository. get() reads the untyped service provider anew
 * and casts the value to NetworkService, so a wrong type fails there with ClassCastException.
 * Nothing is cached, and a null worker from the module throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusWorkerFactory implements Factory<StatusWorker> {
  private final NetworkRepositoryFactory module;

  private final Provider networkServiceProvider;

  public StatusWorkerFactory(NetworkRepositoryFactory module, Provider networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static StatusWorkerFactory create(NetworkRepositoryFactory module, Provider networkServiceProvider) {
    return new StatusWorkerFactory(module, networkServiceProvider);
  }

  public static StatusWorker provideStatusWorker(NetworkRepositoryFactory module, NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(module.createStatusRepository(networkService));
  }

  @Override
  public StatusWorker get() {
    return provideStatusWorker(module, (NetworkService) networkServiceProvider.get());
  }
}
