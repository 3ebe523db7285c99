/*
 * Creates MainAccountRequestFactory objects, which take no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor, so each call returns a new object.
 */
package com.pelvonex.retirementAccount.data.requestFactory.mainAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainAccountRequestFactory_Factory implements Factory<MainAccountRequestFactory> {
  @Override
  public MainAccountRequestFactory get() {
    return newInstance();
  }

  public static MainAccountRequestFactory newInstance() {
    return new MainAccountRequestFactory();
  }

  /**
   * Java initializes this nested class, and so its single factory, only on the first access to
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MainAccountRequestFactory_Factory INSTANCE = new MainAccountRequestFactory_Factory();
  }
}
