/*
 * Supplies the NetworkEnvironment by taking a WorkflowMainRepository from its provider and having
 * CoroutineScopeModule read the environment from that repository's workflow config. get() and the
 * static provide share this path.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the network environment the workflow was configured with.
 */
public final class CoroutineScopeProviderFactory implements Factory<NetworkEnvironment> {
  private final CoroutineScopeModule module;

  private final Provider<WorkflowMainRepository> mainRepositoryProvider;

  public CoroutineScopeProviderFactory(CoroutineScopeModule module, Provider<WorkflowMainRepository> mainRepositoryProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NetworkEnvironment get() {
    // The repository provider is queried on every get(), not once at construction.
    return provide(module, mainRepositoryProvider.get());
  }

  public static CoroutineScopeProviderFactory create(CoroutineScopeModule module, Provider<WorkflowMainRepository> mainRepositoryProvider) {
    return new CoroutineScopeProviderFactory(module, mainRepositoryProvider);
  }

  public static NetworkEnvironment provide(CoroutineScopeModule instance, WorkflowMainRepository mainRepository) {
    // A null environment throws here, so callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkEnvironment(mainRepository));
  }
}
