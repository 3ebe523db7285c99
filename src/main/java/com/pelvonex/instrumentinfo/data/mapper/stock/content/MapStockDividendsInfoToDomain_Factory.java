/*
 * Makes a MapStockDividendsInfoToDomain from an ITime and a MapUnitValueToDomain, each fetched
 * from its provider only when get() runs. The time comes first and the unit value second, matching
 * the target constructor, the same order the ETF dividends factory uses. newInstance() lets a
 * caller with both instances build one without providers.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content;

import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapStockDividendsInfoToDomain_Factory
    implements Factory<MapStockDividendsInfoToDomain> {
  private final Provider<ITime> timeProvider;

  private final Provider<MapUnitValueToDomain> unitValueProvider;

  public MapStockDividendsInfoToDomain_Factory(Provider<ITime> timeProvider, Provider<MapUnitValueToDomain> unitValueProvider) {
    this.timeProvider = timeProvider;
    this.unitValueProvider = unitValueProvider;
  }

  public static MapStockDividendsInfoToDomain newInstance(
      ITime time, MapUnitValueToDomain unitValue) {
    return new MapStockDividendsInfoToDomain(time, unitValue);
  }

  @Override
  public MapStockDividendsInfoToDomain get() {
    // Both providers are resolved again on every call, and a new mapper is returned each time. A
    // null provider throws here, not in the constructor.
    return newInstance(timeProvider.get(), unitValueProvider.get());
  }

  public static MapStockDividendsInfoToDomain_Factory create(Provider<ITime> timeProvider, Provider<MapUnitValueToDomain> unitValueProvider) {
    return new MapStockDividendsInfoToDomain_Factory(timeProvider, unitValueProvider);
  }
}
