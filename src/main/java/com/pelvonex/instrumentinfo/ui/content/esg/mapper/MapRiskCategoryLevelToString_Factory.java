/*
 * Builds MapRiskCategoryLevelToString from an IStringFormatter. get takes a formatter from the
 * provider each time and hands it to newInstance, which calls the constructor directly. The result
 * is passed as the first argument when the stock ESG mapper is built in
 * MapStockEsgInfoContentToState_Factory.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapRiskCategoryLevelToString_Factory implements Factory<MapRiskCategoryLevelToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapRiskCategoryLevelToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapRiskCategoryLevelToString get() {
    // Calls the formatter provider once per get, so repeated calls can produce mappers that hold
    // different formatters if the binding is unscoped.
    return newInstance(formatterProvider.get());
  }

  public static MapRiskCategoryLevelToString newInstance(IStringFormatter formatter) {
    return new MapRiskCategoryLevelToString(formatter);
  }
}
