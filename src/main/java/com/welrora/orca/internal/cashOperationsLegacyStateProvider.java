package com.welrora.orca.internal;

import dagger.internal.Factory;

/**
 * Supplies a new bank account verification state provider on each get().
 */
public final class cashOperationsLegacyStateProvider implements Factory<BavStateProvider> {
  private static final cashOperationsLegacyStateProvider INSTANCE = new cashOperationsLegacyStateProvider();

  @Override
  public BavStateProvider get() {
    return newInstance();
  }

  public static cashOperationsLegacyStateProvider create() {
    return INSTANCE;
  }

  public static BavStateProvider newInstance() {
    return new BavStateProvider();
  }
}
