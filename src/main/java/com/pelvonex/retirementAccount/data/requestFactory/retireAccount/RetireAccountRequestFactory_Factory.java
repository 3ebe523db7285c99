/*
 * Creates RetireAccountRequestFactory objects through the no-argument constructor. get() forwards
 * to newInstance, so every call yields a new request factory and no state is kept between calls.
 */
package com.pelvonex.retirementAccount.data.requestFactory.retireAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetireAccountRequestFactory_Factory implements Factory<RetireAccountRequestFactory> {
  @Override
  public RetireAccountRequestFactory get() {
    return newInstance();
  }

  public static RetireAccountRequestFactory newInstance() {
    return new RetireAccountRequestFactory();
  }

  /**
   * The JVM creates this single factory only when INSTANCE is first read, through lazy
   * initialization of the nested class.
   */
  private static final class InstanceHolder {
    private static final RetireAccountRequestFactory_Factory INSTANCE = new RetireAccountRequestFactory_Factory();
  }
}
