/*
 * Builds DetailsListInstrumentItemFactory objects from one TradingInstrumentBasicProvider: get
 * pulls that dependency from its provider and passes it to newInstance, which calls the
 * constructor. The Singleton scope metadata marks the binding so the component keeps a single
 * instance instead of building a new one for each request.
 */
package com.pelvonex.browseview.ui.details;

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
public final class DetailsListInstrumentItemFactory_Factory implements Factory<DetailsListInstrumentItemFactory> {
  private Provider<TradingInstrumentBasicProvider> tradingInstrumentBasicProvider;

  @Override
  public DetailsListInstrumentItemFactory get() {
    return newInstance(tradingInstrumentBasicProvider.get());
  }

  public static DetailsListInstrumentItemFactory newInstance(
      TradingInstrumentBasicProvider tradingInstrumentBasicProvider) {
    return new DetailsListInstrumentItemFactory(tradingInstrumentBasicProvider);
  }
}
