/*
 * Supplies SizeMapper through Dagger's Factory interface. The mapper has no dependencies, so get()
 * returns a new object from newInstance on every call.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SizeMapper_Factory implements Factory<SizeMapper> {
  @Override
  public SizeMapper get() {
    return newInstance();
  }

  public static SizeMapper newInstance() {
    return new SizeMapper();
  }

  private static final class InstanceHolder {
    private static final SizeMapper_Factory INSTANCE = new SizeMapper_Factory();
  }
}
