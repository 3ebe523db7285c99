/*
 * Supplies RolloverDataProvider objects: get fetches an IXAPI5 from the stored provider, and
 * newInstance passes it to the constructor.
 */
package com.pelvonex.xmobile2.data.rollover.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get returns a freshly built data provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RolloverDataProvider_Factory implements Factory<RolloverDataProvider> {
  private Provider<IXAPI5> ixapi5Provider;

  @Override
  public RolloverDataProvider get() {
    return newInstance(ixapi5Provider.get());
  }

  public static RolloverDataProvider newInstance(IXAPI5 ixapi5) {
    return new RolloverDataProvider(ixapi5);
  }
}
