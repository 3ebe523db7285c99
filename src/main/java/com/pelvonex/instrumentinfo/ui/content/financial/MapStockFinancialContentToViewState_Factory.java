/*
 * Builds MapStockFinancialContentToViewState from an IStringFormatter and a
 * MapDoubleToBusinessString helper. get draws the formatter first and then the helper from their
 * providers on each call. newInstance passes both to the constructor in that order. The resulting
 * mapper is what FinancialInfoViewModel_Factory injects as its state mapper.
 */
package com.pelvonex.instrumentinfo.ui.content.financial;

import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString;
import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapStockFinancialContentToViewState_Factory implements Factory<MapStockFinancialContentToViewState> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<MapDoubleToBusinessString> businessStringProvider;

  public MapStockFinancialContentToViewState_Factory(
      Provider<IStringFormatter> formatterProvider,
      Provider<MapDoubleToBusinessString> businessStringProvider) {
    this.formatterProvider = formatterProvider;
    this.businessStringProvider = businessStringProvider;
  }

  @Override
  public MapStockFinancialContentToViewState get() {
    // Unless the providers are scoped, each call can yield a mapper with its own formatter and
    // business-string helper.
    return newInstance(formatterProvider.get(), businessStringProvider.get());
  }

  public static MapStockFinancialContentToViewState newInstance(IStringFormatter formatter,
      MapDoubleToBusinessString businessString) {
    return new MapStockFinancialContentToViewState(formatter, businessString);
  }
}
