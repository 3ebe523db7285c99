package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StatusWorker from FlowModule2 with the NetworkService resolved on each get.
 */
public final class ProvideStatusWorkerFactory implements Factory<StatusWorker> {
  private final FlowModule2 module;

  private final Provider<NetworkService> flow3Provider;

  public ProvideStatusWorkerFactory(FlowModule2 module, Provider<NetworkService> flow3Provider) {
    this.module = module;
    this.flow3Provider = flow3Provider;
  }

  public static StatusWorker provideStatusWorker(FlowModule2 instance, NetworkService flow3) {
    return Preconditions.d(instance.createStatusWorker(flow3));
  }

  public static ProvideStatusWorkerFactory create(FlowModule2 module, Provider<NetworkService> flow3Provider) {
    return new ProvideStatusWorkerFactory(module, flow3Provider);
  }

  @Override
  public StatusWorker get() {
    return provideStatusWorker(module, flow3Provider.get());
  }
}
