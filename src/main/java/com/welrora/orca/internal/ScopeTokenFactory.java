/*
 * Dagger Factory for the CCR DataBundle: get resolves a CcrMainRepository, and the static provide
 * method asks ScopeModule.createCcrBundle for the bundle, rejecting null with
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bundle the CCR product collects its data in.
 */
public final class ScopeTokenFactory implements Factory<DataBundle> {
  private final ScopeModule module;
  private final Provider<CcrMainRepository> repositoryProvider;

  public ScopeTokenFactory(ScopeModule module, Provider<CcrMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataBundle get() {
    return provideCcrBundle(module, repositoryProvider.get());
  }

  public static ScopeTokenFactory create(ScopeModule module, Provider<CcrMainRepository> repositoryProvider) {
    return new ScopeTokenFactory(module, repositoryProvider);
  }

  public static DataBundle provideCcrBundle(ScopeModule module, CcrMainRepository repository) {
    // The module creates nothing and returns repository.getDataBundle(), so a repository whose
    // bundle is still null makes this throw.
    return Preconditions.checkNotNullFromProvides(module.createCcrBundle(repository));
  }
}
