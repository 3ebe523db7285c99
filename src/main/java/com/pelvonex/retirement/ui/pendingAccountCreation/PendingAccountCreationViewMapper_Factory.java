/*
 * Builds PendingAccountCreationViewMapper objects for the dependency graph. Both get and the
 * static newInstance call the no-argument constructor on each call, so nothing is cached here.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingAccountCreationViewMapper_Factory implements Factory<PendingAccountCreationViewMapper> {
  @Override
  public PendingAccountCreationViewMapper get() {
    return newInstance();
  }

  public static PendingAccountCreationViewMapper newInstance() {
    return new PendingAccountCreationViewMapper();
  }

  /**
   * Java initializes INSTANCE only when this holder class is first used, which makes it a lazily
   * created single factory.
   */
  private static final class InstanceHolder {
    private static final PendingAccountCreationViewMapper_Factory INSTANCE = new PendingAccountCreationViewMapper_Factory();
  }
}
