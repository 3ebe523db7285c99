/*
 * Builds a Reducer by resolving a CoroutineScope and a ReducerConfig, in that order, and passing
 * them to NodeModule.provideReducer. Its output matches the Reducer argument that
 * NodeRunnerFactory forwards to the same module type. Each get() resolves both providers and calls
 * the module afresh.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReducerFactory implements Factory<Reducer> {
  private final NodeModule source;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ReducerConfig> configProvider;

  public ReducerFactory(NodeModule source, Provider<CoroutineScope> scopeProvider,
      Provider<ReducerConfig> configProvider) {
    this.source = source;
    this.scopeProvider = scopeProvider;
    this.configProvider = configProvider;
  }

  public static ReducerFactory create(NodeModule source, Provider<CoroutineScope> scopeProvider,
      Provider<ReducerConfig> configProvider) {
    return new ReducerFactory(source, scopeProvider, configProvider);
  }

  public static Reducer provideReducer(NodeModule instance, CoroutineScope scope, ReducerConfig config) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReducer(scope, config));
  }

  @Override
  public Reducer get() {
    return provideReducer(source, scopeProvider.get(), configProvider.get());
  }
}
