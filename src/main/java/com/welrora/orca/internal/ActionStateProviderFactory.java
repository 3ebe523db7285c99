/*
 * Supplies an ActionStateProvider to Dagger by fetching a ResultRepository from its provider and
 * handing it to OrcaModule2.createActionStateProvider. Nothing is cached here, so every get()
 * resolves the repository again and calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionStateProviderFactory implements Factory<ActionStateProvider> {
  private final OrcaModule2 module;

  private final Provider<ResultRepository> resultRepositoryProvider;

  public ActionStateProviderFactory(OrcaModule2 module, Provider<ResultRepository> resultRepositoryProvider) {
    this.module = module;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public ActionStateProvider get() {
    return provideActionStateProvider(module, resultRepositoryProvider.get());
  }

  public static ActionStateProviderFactory create(OrcaModule2 module,
      Provider<ResultRepository> resultRepositoryProvider) {
    return new ActionStateProviderFactory(module, resultRepositoryProvider);
  }

  public static ActionStateProvider provideActionStateProvider(OrcaModule2 instance,
      ResultRepository resultRepository) {
    // Throws NullPointerException when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createActionStateProvider(resultRepository));
  }
}
