/*
 * Supplies SwapDataProvider objects: get obtains an IXAPI5 from the stored provider, and
 * newInstance hands it to the constructor.
 */
package com.pelvonex.xmobile2.data.swap.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as singleton-scoped, though get itself does no caching and builds anew each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SwapDataProvider_Factory implements Factory<SwapDataProvider> {
  private Provider<IXAPI5> ixapi5Provider;

  @Override
  public SwapDataProvider get() {
    return newInstance(ixapi5Provider.get());
  }

  public static SwapDataProvider newInstance(IXAPI5 ixapi5) {
    return new SwapDataProvider(ixapi5);
  }
}
