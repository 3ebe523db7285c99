/*
 * Dagger factory for the withdrawal-method view mapper. The mapper has no dependencies, so
 * building one takes only its no-argument constructor.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectWithdrawalMethodViewMapper_Factory implements Factory<SelectWithdrawalMethodViewMapper> {
  @Override
  public SelectWithdrawalMethodViewMapper get() {
    // No caching: every get builds a separate mapper.
    return newInstance();
  }

  public static SelectWithdrawalMethodViewMapper newInstance() {
    return new SelectWithdrawalMethodViewMapper();
  }

  /**
   * Keeps one shared factory, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final SelectWithdrawalMethodViewMapper_Factory INSTANCE = new SelectWithdrawalMethodViewMapper_Factory();
  }
}
