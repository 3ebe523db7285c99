/*
 * Creates TopSentimentsDataProvider objects for Dagger, each wrapping an IXAPI5 fetched from the
 * injected provider when get runs.
 */
package com.pelvonex.sentiment.data.network;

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
public final class TopSentimentsDataProvider_Factory implements Factory<TopSentimentsDataProvider> {
  private final Provider<IXAPI5> ixapi5Provider;

  public TopSentimentsDataProvider_Factory(Provider<IXAPI5> ixapi5Provider) {
    this.ixapi5Provider = ixapi5Provider;
  }

  @Override
  public TopSentimentsDataProvider get() {
    return newInstance(ixapi5Provider.get());
  }

  // Static construction path that get delegates to. It takes ready dependencies, so a caller
  // already holding an IXAPI5 can build an instance without a Provider.
  public static TopSentimentsDataProvider newInstance(IXAPI5 ixapi5) {
    return new TopSentimentsDataProvider(ixapi5);
  }
}
