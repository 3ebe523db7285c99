/*
 * Creates AccountStatusMapper through its no-argument constructor. get() forwards to newInstance,
 * so every call gives a new mapper.
 */
package com.pelvonex.crminfo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountStatusMapper_Factory implements Factory<AccountStatusMapper> {
  @Override
  public AccountStatusMapper get() {
    return newInstance();
  }

  public static AccountStatusMapper newInstance() {
    return new AccountStatusMapper();
  }

  /**
   * Keeps one factory instance, created when this holder class is first loaded rather than when
   * the outer class loads.
   */
  private static final class InstanceHolder {
    private static final AccountStatusMapper_Factory INSTANCE = new AccountStatusMapper_Factory();
  }
}
