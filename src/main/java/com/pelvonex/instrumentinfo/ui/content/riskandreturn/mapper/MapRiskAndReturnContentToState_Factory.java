/*
 * Supplies MapRiskAndReturnContentToState objects. get resolves a MapDoubleToBusinessString and an
 * IStringFormatter from the two held providers and passes both to newInstance, which calls the
 * mapper's constructor.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn.mapper;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MapRiskAndReturnContentToState_Factory implements Factory<MapRiskAndReturnContentToState> {
  private final Provider<MapDoubleToBusinessString> stringProvider;

  private final Provider<IStringFormatter> formatterProvider;

  // Stores both providers without calling them, so nothing is resolved until get runs.
  public MapRiskAndReturnContentToState_Factory(
      Provider<MapDoubleToBusinessString> stringProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.stringProvider = stringProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapRiskAndReturnContentToState get() {
    // Resolves the string mapper first and the formatter second, on every call, and builds a new
    // mapper from them; if the first provider throws, the second is never asked.
    return newInstance(stringProvider.get(), formatterProvider.get());
  }

  public static MapRiskAndReturnContentToState newInstance(MapDoubleToBusinessString string,
      IStringFormatter formatter) {
    return new MapRiskAndReturnContentToState(string, formatter);
  }
}
