/*
 * Builds MapIndicatorTranslation from a string formatter. get fetches the formatter from its
 * provider and hands it to newInstance, which calls the constructor, so each get yields a new
 * mapper.
 */
package com.pelvonex.xmobile2.ui.indicators.mapper;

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
public final class MapIndicatorTranslation_Factory implements Factory<MapIndicatorTranslation> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public MapIndicatorTranslation_Factory(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MapIndicatorTranslation get() {
    // The formatter is resolved on every get, not when the factory is constructed.
    return newInstance(stringFormatterProvider.get());
  }

  public static MapIndicatorTranslation newInstance(IStringFormatter stringFormatter) {
    return new MapIndicatorTranslation(stringFormatter);
  }
}
