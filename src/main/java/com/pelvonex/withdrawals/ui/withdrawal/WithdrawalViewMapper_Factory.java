/*
 * Dagger factory that builds WithdrawalViewMapper with its no-argument constructor, so it needs no
 * other dependencies.
 */
package com.pelvonex.withdrawals.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalViewMapper_Factory implements Factory<WithdrawalViewMapper> {
  /**
   * Each call returns a new mapper; this factory keeps no scope or cache.
   */
  @Override
  public WithdrawalViewMapper get() {
    return newInstance();
  }

  public static WithdrawalViewMapper newInstance() {
    return new WithdrawalViewMapper();
  }

  private static final class InstanceHolder {
    private static final WithdrawalViewMapper_Factory INSTANCE = new WithdrawalViewMapper_Factory();
  }
}
