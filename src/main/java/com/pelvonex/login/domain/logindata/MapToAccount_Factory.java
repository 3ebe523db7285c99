/*
 * Supplies MapToAccount to Dagger; get() goes through newInstance(), which builds a new object
 * with no dependencies on every call.
 */
package com.pelvonex.login.domain.logindata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToAccount_Factory implements Factory<MapToAccount> {
  @Override
  public MapToAccount get() {
    return newInstance();
  }

  public static MapToAccount newInstance() {
    return new MapToAccount();
  }

  /**
   * Holds one shared factory, created only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    private static final MapToAccount_Factory INSTANCE = new MapToAccount_Factory();
  }
}
