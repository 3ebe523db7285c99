/*
 * Creates GetFirstAccount through its no-argument constructor, so get() and newInstance() need no
 * providers and each call returns a new object.
 */
package com.pelvonex.login.domain.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFirstAccount_Factory implements Factory<GetFirstAccount> {
  @Override
  public GetFirstAccount get() {
    return newInstance();
  }

  public static GetFirstAccount newInstance() {
    return new GetFirstAccount();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first accessed, giving one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final GetFirstAccount_Factory INSTANCE = new GetFirstAccount_Factory();
  }
}
