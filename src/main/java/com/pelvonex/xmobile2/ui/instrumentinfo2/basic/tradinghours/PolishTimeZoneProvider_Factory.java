/*
 * Dagger factory for PolishTimeZoneProvider, which takes no dependencies. get and newInstance both
 * just call the no-argument constructor and return a new object each time.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PolishTimeZoneProvider_Factory implements Factory<PolishTimeZoneProvider> {
  @Override
  public PolishTimeZoneProvider get() {
    return newInstance();
  }

  public static PolishTimeZoneProvider newInstance() {
    return new PolishTimeZoneProvider();
  }

  private static final class InstanceHolder {
    private static final PolishTimeZoneProvider_Factory INSTANCE = new PolishTimeZoneProvider_Factory();
  }
}
