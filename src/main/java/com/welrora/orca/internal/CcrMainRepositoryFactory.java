package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The CCR product's repository.
 */
public final class CcrMainRepositoryFactory implements Factory<CcrMainRepository> {
  private final instructionAndFaqLinksProvider module;

  public CcrMainRepositoryFactory(instructionAndFaqLinksProvider module) {
    this.module = module;
  }

  @Override
  public CcrMainRepository get() {
    return provideCcrMainRepository(module);
  }

  public static CcrMainRepositoryFactory create(instructionAndFaqLinksProvider module) {
    return new CcrMainRepositoryFactory(module);
  }

  public static CcrMainRepository provideCcrMainRepository(instructionAndFaqLinksProvider module) {
    return Preconditions.checkNotNullFromProvides(module.createCcrMainRepository());
  }
}
