/*
 * Supplies CandlesDataProvider objects to Dagger, each wrapping the IXAPI5 obtained from a single
 * provider.
 */
package com.pelvonex.xmobile2.data.candles.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandlesDataProvider_Factory implements Factory<CandlesDataProvider> {
  private Provider<IXAPI5> xapi5Provider;

  @Override
  public CandlesDataProvider get() {
    // A new CandlesDataProvider is built on every call, so keeping one shared instance for the
    // singleton scope has to happen outside this factory.
    return newInstance(xapi5Provider.get());
  }

  public static CandlesDataProvider newInstance(IXAPI5 xapi5) {
    return new CandlesDataProvider(xapi5);
  }
}
