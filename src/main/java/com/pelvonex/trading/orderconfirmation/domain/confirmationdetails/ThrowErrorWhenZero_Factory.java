/*
 * Supplies ThrowErrorWhenZero to Dagger. That type takes no dependencies, so get() needs no
 * providers and simply delegates to newInstance.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThrowErrorWhenZero_Factory implements Factory<ThrowErrorWhenZero> {
  @Override
  public ThrowErrorWhenZero get() {
    // Returns a fresh instance on every call, since newInstance invokes the no-argument
    // constructor each time.
    return newInstance();
  }

  /** Proxies {@link ThrowErrorWhenZero#ThrowErrorWhenZero()}. */
  public static ThrowErrorWhenZero newInstance() {
    return new ThrowErrorWhenZero();
  }

  private static final class InstanceHolder {
    private static final ThrowErrorWhenZero_Factory INSTANCE = new ThrowErrorWhenZero_Factory();
  }
}
