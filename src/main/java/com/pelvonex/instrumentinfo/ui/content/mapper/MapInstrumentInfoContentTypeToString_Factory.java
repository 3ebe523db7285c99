/*
 * Supplies MapInstrumentInfoContentTypeToString objects, each built around an IStringFormatter
 * taken from the held provider at the moment get is called.
 */
package com.pelvonex.instrumentinfo.ui.content.mapper;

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
public final class MapInstrumentInfoContentTypeToString_Factory implements Factory<MapInstrumentInfoContentTypeToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapInstrumentInfoContentTypeToString_Factory(
      Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapInstrumentInfoContentTypeToString get() {
    // A new mapper is built on every call; whether the formatter passed in is shared depends on
    // how its provider is bound.
    return newInstance(formatterProvider.get());
  }

  public static MapInstrumentInfoContentTypeToString newInstance(IStringFormatter formatter) {
    return new MapInstrumentInfoContentTypeToString(formatter);
  }
}
