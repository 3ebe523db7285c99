/*
 * Builds MapCfdForexBasicInfoToDomain mappers for Dagger from eight collaborators: the unit value,
 * sub-asset class display, asset class display, daily swap, leverage, market hours and commission
 * mappers, plus a string formatter. The providers stay unresolved until get(), which reads each
 * one once and passes the results to the static newInstance. newInstance is the single place that
 * calls the mapper's constructor, and callers that already hold the instances can use it directly.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.fx.content;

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
public final class MapCfdForexBasicInfoToDomain_Factory implements Factory<MapCfdForexBasicInfoToDomain> {
  /**
   * These eight final fields are the factory's only state. They are written once in the
   * constructor and only read afterwards, so one factory can serve repeated get() calls.
   */
  private final Provider<MapUnitValueToDomain> unitValueToDomainProvider;

  private final Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider;

  private final Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider;

  private final Provider<MapDailySwapToString> dailySwapToStringProvider;

  private final Provider<MapLeverageToString> leverageToStringProvider;

  private final Provider<MapMarketHoursToContent> marketHoursToContentProvider;

  private final Provider<MapCommissionToContent> commissionToContentProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Keeps the providers as given, with no null checks. A missing provider shows up only later, as
   * a NullPointerException inside get().
   */
  public MapCfdForexBasicInfoToDomain_Factory(
      Provider<MapUnitValueToDomain> unitValueToDomainProvider,
      Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider,
      Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider,
      Provider<MapDailySwapToString> dailySwapToStringProvider,
      Provider<MapLeverageToString> leverageToStringProvider,
      Provider<MapMarketHoursToContent> marketHoursToContentProvider,
      Provider<MapCommissionToContent> commissionToContentProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.unitValueToDomainProvider = unitValueToDomainProvider;
    this.displaySubAssetClassToStringProvider = displaySubAssetClassToStringProvider;
    this.displayAssetClassToStringProvider = displayAssetClassToStringProvider;
    this.dailySwapToStringProvider = dailySwapToStringProvider;
    this.leverageToStringProvider = leverageToStringProvider;
    this.marketHoursToContentProvider = marketHoursToContentProvider;
    this.commissionToContentProvider = commissionToContentProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MapCfdForexBasicInfoToDomain get() {
    // Providers are queried left to right, daily swap before leverage and market hours before
    // commission, matching newInstance's parameter list. An exception from any provider stops the
    // sequence and returns no partly built mapper.
    return newInstance(unitValueToDomainProvider.get(), displaySubAssetClassToStringProvider.get(), displayAssetClassToStringProvider.get(), dailySwapToStringProvider.get(), leverageToStringProvider.get(), marketHoursToContentProvider.get(), commissionToContentProvider.get(), stringFormatterProvider.get());
  }

  /**
   * The parameter order, with the swap and leverage mappers ahead of market hours and commission,
   * mirrors the mapper's constructor. Because each type is distinct, a reordering that disagrees
   * with the constructor is a compile error.
   */
  public static MapCfdForexBasicInfoToDomain newInstance(
      MapUnitValueToDomain unitValueToDomain,
      MapDisplaySubAssetClassToString displaySubAssetClassToString,
      MapDisplayAssetClassToString displayAssetClassToString,
      MapDailySwapToString dailySwapToString, MapLeverageToString leverageToString,
      MapMarketHoursToContent marketHoursToContent,
      MapCommissionToContent commissionToContent, IStringFormatter stringFormatter) {
    return new MapCfdForexBasicInfoToDomain(unitValueToDomain, displaySubAssetClassToString, displayAssetClassToString, dailySwapToString, leverageToString, marketHoursToContent, commissionToContent, stringFormatter);
  }
}
