/*
 * Makes a MapEtfDividendsInfoToDomain from an ITime and a MapUnitValueToDomain, both taken from
 * providers only when get() is called. get() resolves the time first and then the unit value,
 * matching the target constructor. newInstance() performs the actual construction, so a caller
 * with ready instances can skip the providers.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content;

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
public final class MapEtfDividendsInfoToDomain_Factory
    implements Factory<MapEtfDividendsInfoToDomain> {
  private final Provider<ITime> timeProvider;

  private final Provider<MapUnitValueToDomain> unitValueProvider;

  public MapEtfDividendsInfoToDomain_Factory(Provider<ITime> timeProvider, Provider<MapUnitValueToDomain> unitValueProvider) {
    this.timeProvider = timeProvider;
    this.unitValueProvider = unitValueProvider;
  }

  public static MapEtfDividendsInfoToDomain newInstance(
      ITime time, MapUnitValueToDomain unitValue) {
    return new MapEtfDividendsInfoToDomain(time, unitValue);
  }

  @Override
  public MapEtfDividendsInfoToDomain get() {
    // Both providers are resolved again on every call, and a new mapper is returned each time. A
    // null provider throws here rather than at construction.
    return newInstance(timeProvider.get(), unitValueProvider.get());
  }

  public static MapEtfDividendsInfoToDomain_Factory create(Provider<ITime> timeProvider, Provider<MapUnitValueToDomain> unitValueProvider) {
    return new MapEtfDividendsInfoToDomain_Factory(timeProvider, unitValueProvider);
  }
}
