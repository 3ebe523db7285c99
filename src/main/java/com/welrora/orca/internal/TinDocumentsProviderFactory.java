package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TinDocumentsProvider from OrcaModule2 with no other dependencies. Each get() calls the
 * module again, so no instance is cached here.
 */
public final class TinDocumentsProviderFactory implements Factory<TinDocumentsProvider> {
  private final OrcaModule2 module;

  public TinDocumentsProviderFactory(OrcaModule2 module) {
    this.module = module;
  }

  @Override
  public TinDocumentsProvider get() {
    return provideTinDocumentsProvider(module);
  }

  public static TinDocumentsProviderFactory create(OrcaModule2 module) {
    return new TinDocumentsProviderFactory(module);
  }

  public static TinDocumentsProvider provideTinDocumentsProvider(OrcaModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.createTinDocumentsProvider());
  }
}
