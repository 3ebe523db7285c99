/*
 * Makes a MapStockFinancialInfoToDomain from a MapUnitValueToDomain and an ITime, both fetched
 * from providers only inside get(). The unit value comes first and the time second. That is the
 * reverse of the dividends factories, because the order follows this target constructor's
 * parameters.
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
public final class MapStockFinancialInfoToDomain_Factory
    implements Factory<MapStockFinancialInfoToDomain> {
  private final Provider<MapUnitValueToDomain> unitValueProvider;

  private final Provider<ITime> timeProvider;

  public MapStockFinancialInfoToDomain_Factory(Provider<MapUnitValueToDomain> unitValueProvider, Provider<ITime> timeProvider) {
    this.unitValueProvider = unitValueProvider;
    this.timeProvider = timeProvider;
  }

  public static MapStockFinancialInfoToDomain newInstance(
      MapUnitValueToDomain unitValue, ITime time) {
    // Argument order here must stay unit value then time; newInstance() passes them straight to
    // the constructor.
    return new MapStockFinancialInfoToDomain(unitValue, time);
  }

  @Override
  public MapStockFinancialInfoToDomain get() {
    // Both dependencies are looked up on every call, and each call yields a new mapper.
    return newInstance(unitValueProvider.get(), timeProvider.get());
  }

  public static MapStockFinancialInfoToDomain_Factory create(Provider<MapUnitValueToDomain> unitValueProvider, Provider<ITime> timeProvider) {
    return new MapStockFinancialInfoToDomain_Factory(unitValueProvider, timeProvider);
  }
}
