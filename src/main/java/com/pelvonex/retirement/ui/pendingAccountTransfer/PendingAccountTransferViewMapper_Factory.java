/*
 * Provides PendingAccountTransferViewMapper objects for the dependency graph. get delegates to
 * newInstance, which calls the no-argument constructor each time, so callers never share a mapper
 * through this class.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingAccountTransferViewMapper_Factory implements Factory<PendingAccountTransferViewMapper> {
  @Override
  public PendingAccountTransferViewMapper get() {
    return newInstance();
  }

  public static PendingAccountTransferViewMapper newInstance() {
    return new PendingAccountTransferViewMapper();
  }

  /**
   * Java's class initialization creates INSTANCE only the first time this holder class is used.
   */
  private static final class InstanceHolder {
    private static final PendingAccountTransferViewMapper_Factory INSTANCE = new PendingAccountTransferViewMapper_Factory();
  }
}
