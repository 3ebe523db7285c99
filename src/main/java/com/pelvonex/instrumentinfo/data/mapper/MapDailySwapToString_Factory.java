/*
 * Builds MapDailySwapToString from an IStringFormatter and a MapUnitValueToDomain. Providers are
 * stored at construction and only read when get runs. Each get resolves the formatter first, then
 * the unit-value mapper, and passes both to newInstance, which calls the constructor in that
 * order.
 */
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
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<MapUnitValueToDomain> domainProvider;

  public MapDailySwapToString_Factory(Provider<IStringFormatter> formatterProvider, Provider<MapUnitValueToDomain> domainProvider) {
    this.formatterProvider = formatterProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public MapDailySwapToString get() {
    return newInstance(formatterProvider.get(), domainProvider.get());
  }

  public static MapDailySwapToString newInstance(IStringFormatter formatter,
      MapUnitValueToDomain domain) {
    return new MapDailySwapToString(formatter, domain);
  }

  /**
   * Returns a new factory each time; it performs no caching of its own.
   */
  public static MapDailySwapToString_Factory create(Provider<IStringFormatter> formatterProvider, Provider<MapUnitValueToDomain> domainProvider) {
    return new MapDailySwapToString_Factory(formatterProvider, domainProvider);
  }
}
