package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDailySwapToString_Factory implements Factory<MapDailySwapToString> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<MapUnitValueToDomain> domainProvider;

  @Override
  public MapDailySwapToString get() {
    return newInstance(formatterProvider.get(), domainProvider.get());
  }

  /**
   * The formatter comes first and the unit-value mapper second, matching the constructor.
   */
  public static MapDailySwapToString newInstance(IStringFormatter formatter,
      MapUnitValueToDomain domain) {
    return new MapDailySwapToString(formatter, domain);
  }
}
