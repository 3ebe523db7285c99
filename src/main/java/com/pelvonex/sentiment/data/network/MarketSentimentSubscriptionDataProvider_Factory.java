/*
 * Creates MarketSentimentSubscriptionDataProvider objects for Dagger around an IXAPI5 taken from
 * the injected provider.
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
public final class MarketSentimentSubscriptionDataProvider_Factory implements Factory<MarketSentimentSubscriptionDataProvider> {
  private final Provider<IXAPI5> ixapi5Provider;

  public MarketSentimentSubscriptionDataProvider_Factory(Provider<IXAPI5> ixapi5Provider) {
    this.ixapi5Provider = ixapi5Provider;
  }

  @Override
  public MarketSentimentSubscriptionDataProvider get() {
    // The IXAPI5 is resolved here rather than in the constructor, so it is not created until an
    // instance is requested. Every call yields a fresh provider object, so any reuse depends on
    // the singleton wrapping done by the component.
    return newInstance(ixapi5Provider.get());
  }

  public static MarketSentimentSubscriptionDataProvider newInstance(IXAPI5 ixapi5) {
    return new MarketSentimentSubscriptionDataProvider(ixapi5);
  }
}
