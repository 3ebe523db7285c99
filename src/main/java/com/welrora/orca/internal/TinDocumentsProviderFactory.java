package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TinDocumentsProvider from KycModule with no other dependencies. Each get() calls the
 * module again, so no instance is cached here.
 */
public final class TinDocumentsProviderFactory implements Factory<TinDocumentsProvider> {
  private final KycModule module;

  public TinDocumentsProviderFactory(KycModule module) {
    this.module = module;
  }

  @Override
  public TinDocumentsProvider get() {
    return provideTinDocumentsProvider(module);
  }

  public static TinDocumentsProviderFactory create(KycModule module) {
    return new TinDocumentsProviderFactory(module);
  }

  public static TinDocumentsProvider provideTinDocumentsProvider(KycModule module) {
    return Preconditions.d(module.createTinDocumentsProvider());
  }
}
