/*
 * Calls NetworkRepositoryFactory.createStatusRepository to produce the StatusWorker.
 * ProvideBavStatusWorkerFactory supplies the separate BavStatusWorker type and takes no
 * NetworkService input.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StatusWorker from NetworkRepositoryFactory with the NetworkService resolved on each get.
 */
public final class ProvideStatusWorkerFactory implements Factory<StatusWorker> {
  private final NetworkRepositoryFactory module;

  private final Provider<NetworkService> flow3Provider;

  public ProvideStatusWorkerFactory(NetworkRepositoryFactory module, Provider<NetworkService> flow3Provider) {
    this.module = module;
    this.flow3Provider = flow3Provider;
  }

  public static StatusWorker provideStatusWorker(NetworkRepositoryFactory instance, NetworkService flow3) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createStatusRepository(flow3));
  }

  public static ProvideStatusWorkerFactory create(NetworkRepositoryFactory module, Provider<NetworkService> flow3Provider) {
    return new ProvideStatusWorkerFactory(module, flow3Provider);
  }

  @Override
  public StatusWorker get() {
    return provideStatusWorker(module, flow3Provider.get());
  }
}
