/*
 * Supplies RetireOfferRequestFactory objects, which take no dependencies, so get() only delegates
 * to newInstance and each call returns a new instance.
 */
package com.pelvonex.retirement.data.requestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetireOfferRequestFactory_Factory implements Factory<RetireOfferRequestFactory> {
  @Override
  public RetireOfferRequestFactory get() {
    return newInstance();
  }

  public static RetireOfferRequestFactory newInstance() {
    return new RetireOfferRequestFactory();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, and JVM class initialization
   * runs that creation only once across threads.
   */
  private static final class InstanceHolder {
    private static final RetireOfferRequestFactory_Factory INSTANCE = new RetireOfferRequestFactory_Factory();
  }
}
