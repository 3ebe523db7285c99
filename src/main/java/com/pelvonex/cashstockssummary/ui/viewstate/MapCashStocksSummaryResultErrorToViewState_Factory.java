/*
 * Hands Dagger MapCashStocksSummaryResultErrorToViewState objects built around an IStringFormatter
 * obtained from the Provider given to the constructor. get resolves that provider on every call
 * and delegates to newInstance.
 */
package com.pelvonex.cashstockssummary.ui.viewstate;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapCashStocksSummaryResultErrorToViewState_Factory implements Factory<MapCashStocksSummaryResultErrorToViewState> {
  private Provider<IStringFormatter> formatterProvider;

  public MapCashStocksSummaryResultErrorToViewState_Factory(
      Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapCashStocksSummaryResultErrorToViewState get() {
    return newInstance(formatterProvider.get());
  }

  // Callable without any Provider when a formatter is already at hand; it performs the same
  // construction that get() does.
  public static MapCashStocksSummaryResultErrorToViewState newInstance(
      IStringFormatter formatter) {
    return new MapCashStocksSummaryResultErrorToViewState(formatter);
  }
}
