/*
 * Dagger factory for the bank-account view mapper, which has no dependencies, so building one
 * needs only its no-argument constructor.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBankAccountViewMapper_Factory implements Factory<SelectBankAccountViewMapper> {
  @Override
  public SelectBankAccountViewMapper get() {
    // Nothing is cached: each get returns a new mapper.
    return newInstance();
  }

  public static SelectBankAccountViewMapper newInstance() {
    return new SelectBankAccountViewMapper();
  }

  /**
   * Holds one shared factory, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final SelectBankAccountViewMapper_Factory INSTANCE = new SelectBankAccountViewMapper_Factory();
  }
}
