/*
 * Creates GetFirstRealAccount through its no-argument constructor; get() simply delegates to
 * newInstance(), which returns a new object on each call.
 */
package com.pelvonex.login.domain.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFirstRealAccount_Factory implements Factory<GetFirstRealAccount> {
  @Override
  public GetFirstRealAccount get() {
    return newInstance();
  }

  public static GetFirstRealAccount newInstance() {
    return new GetFirstRealAccount();
  }

  /**
   * The holder delays creating the single shared factory until this nested class is first used.
   */
  private static final class InstanceHolder {
    private static final GetFirstRealAccount_Factory INSTANCE = new GetFirstRealAccount_Factory();
  }
}
