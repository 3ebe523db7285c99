/*
 * Supplies MapCfdStockBasicInfoToDomain mappers to Dagger, built from the unit value, sub-asset
 * class display, asset class display, market hours, commission, daily swap and leverage mappers
 * and a string formatter. The providers are stored at construction and queried only inside get(),
 * which passes the results to the static newInstance. That method holds the one constructor call
 * and can be used directly by code that already has these eight instances. Every get() call
 * creates a new mapper.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.stock.content;

import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString;
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain;
import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCfdStockBasicInfoToDomain_Factory implements Factory<MapCfdStockBasicInfoToDomain> {
  /**
   * Final provider fields written once by the constructor; the factory holds no other state.
   */
  private final Provider<MapUnitValueToDomain> unitValueToDomainProvider;

  private final Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider;

  private final Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider;

  private final Provider<MapMarketHoursToContent> marketHoursToContentProvider;

  private final Provider<MapCommissionToContent> commissionToContentProvider;

  private final Provider<MapDailySwapToString> dailySwapToStringProvider;

  private final Provider<MapLeverageToString> leverageToStringProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Accepts providers without checking for null. A null entry fails later inside get() with a
   * NullPointerException.
   */
  public MapCfdStockBasicInfoToDomain_Factory(
      Provider<MapUnitValueToDomain> unitValueToDomainProvider,
      Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider,
      Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider,
      Provider<MapMarketHoursToContent> marketHoursToContentProvider,
      Provider<MapCommissionToContent> commissionToContentProvider,
      Provider<MapDailySwapToString> dailySwapToStringProvider,
      Provider<MapLeverageToString> leverageToStringProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.unitValueToDomainProvider = unitValueToDomainProvider;
    this.displaySubAssetClassToStringProvider = displaySubAssetClassToStringProvider;
    this.displayAssetClassToStringProvider = displayAssetClassToStringProvider;
    this.marketHoursToContentProvider = marketHoursToContentProvider;
    this.commissionToContentProvider = commissionToContentProvider;
    this.dailySwapToStringProvider = dailySwapToStringProvider;
    this.leverageToStringProvider = leverageToStringProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MapCfdStockBasicInfoToDomain get() {
    // Providers are read left to right, with market hours and commission before daily swap and
    // leverage. A failure in any of them ends the call before the mapper is constructed.
    return newInstance(unitValueToDomainProvider.get(), displaySubAssetClassToStringProvider.get(), displayAssetClassToStringProvider.get(), marketHoursToContentProvider.get(), commissionToContentProvider.get(), dailySwapToStringProvider.get(), leverageToStringProvider.get(), stringFormatterProvider.get());
  }

  /**
   * Parameters keep the constructor's order. No two share a type, so swapping two of them here
   * would be a compile error rather than a silent mix-up.
   */
  public static MapCfdStockBasicInfoToDomain newInstance(
      MapUnitValueToDomain unitValueToDomain,
      MapDisplaySubAssetClassToString displaySubAssetClassToString,
      MapDisplayAssetClassToString displayAssetClassToString,
      MapMarketHoursToContent marketHoursToContent,
      MapCommissionToContent commissionToContent,
      MapDailySwapToString dailySwapToString, MapLeverageToString leverageToString,
      IStringFormatter stringFormatter) {
    return new MapCfdStockBasicInfoToDomain(unitValueToDomain, displaySubAssetClassToString, displayAssetClassToString, marketHoursToContent, commissionToContent, dailySwapToString, leverageToString, stringFormatter);
  }
}
