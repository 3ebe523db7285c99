/*
 * Supplies ProgressTicker: get() resolves a CoroutineScope and passes it to
 * OrcaModule3.createUploadQueue through the static provide. The factory keeps no result, so each
 * get() asks the module again with whatever scope the provider returns. A null result throws in
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineFactory implements Factory<ProgressTicker> {
  private final OrcaModule3 module;

  private final Provider<CoroutineScope> scopeProvider;

  public CoroutineFactory(OrcaModule3 module, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  public static ProgressTicker provide(OrcaModule3 module, CoroutineScope scope) {
    return (ProgressTicker) Preconditions.checkNotNullFromProvides(module.createUploadQueue(scope));
  }

  public static CoroutineFactory create(OrcaModule3 module, Provider<CoroutineScope> scopeProvider) {
    return new CoroutineFactory(module, scopeProvider);
  }

  @Override
  public ProgressTicker get() {
    return provide(module, scopeProvider.get());
  }
}
