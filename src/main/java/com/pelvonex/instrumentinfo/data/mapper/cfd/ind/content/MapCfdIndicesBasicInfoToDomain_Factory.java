/*
 * Provides Dagger with MapCfdIndicesBasicInfoToDomain mappers built from nine collaborators.
 * Besides the unit value, asset class, daily swap, leverage, market hours, commission and
 * formatting dependencies, these include a MapRolloverToString. The constructor only records the
 * providers; get() resolves them all at call time and delegates to newInstance, the sole caller of
 * the mapper's constructor. Nothing is cached, so each get() yields a new mapper, and newInstance
 * can be called directly when the collaborators already exist.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.ind.content;

import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString;
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapRolloverToString;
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
public final class MapCfdIndicesBasicInfoToDomain_Factory implements Factory<MapCfdIndicesBasicInfoToDomain> {
  private final Provider<MapUnitValueToDomain> unitValueToDomainProvider;

  private final Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider;

  private final Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider;

  private final Provider<MapDailySwapToString> dailySwapToStringProvider;

  private final Provider<MapLeverageToString> leverageToStringProvider;

  /**
   * The rollover mapper provider is resolved sixth in get(), between the leverage and market hours
   * providers, to line up with the mapper's constructor.
   */
  private final Provider<MapRolloverToString> rolloverToStringProvider;

  private final Provider<MapMarketHoursToContent> marketHoursToContentProvider;

  private final Provider<MapCommissionToContent> commissionToContentProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Stores each provider unchecked. A null one is only detected when get() calls it, as a
   * NullPointerException.
   */
  public MapCfdIndicesBasicInfoToDomain_Factory(
      Provider<MapUnitValueToDomain> unitValueToDomainProvider,
      Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider,
      Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider,
      Provider<MapDailySwapToString> dailySwapToStringProvider,
      Provider<MapLeverageToString> leverageToStringProvider,
      Provider<MapRolloverToString> rolloverToStringProvider,
      Provider<MapMarketHoursToContent> marketHoursToContentProvider,
      Provider<MapCommissionToContent> commissionToContentProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.unitValueToDomainProvider = unitValueToDomainProvider;
    this.displaySubAssetClassToStringProvider = displaySubAssetClassToStringProvider;
    this.displayAssetClassToStringProvider = displayAssetClassToStringProvider;
    this.dailySwapToStringProvider = dailySwapToStringProvider;
    this.leverageToStringProvider = leverageToStringProvider;
    this.rolloverToStringProvider = rolloverToStringProvider;
    this.marketHoursToContentProvider = marketHoursToContentProvider;
    this.commissionToContentProvider = commissionToContentProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MapCfdIndicesBasicInfoToDomain get() {
    // Java evaluates these nine get() calls left to right before newInstance runs, so every
    // dependency exists before construction starts. A provider that throws stops the remaining
    // calls, and no mapper is returned.
    return newInstance(unitValueToDomainProvider.get(), displaySubAssetClassToStringProvider.get(), displayAssetClassToStringProvider.get(), dailySwapToStringProvider.get(), leverageToStringProvider.get(), rolloverToStringProvider.get(), marketHoursToContentProvider.get(), commissionToContentProvider.get(), stringFormatterProvider.get());
  }

  /**
   * Passes its nine arguments through in unchanged order. All the types differ, so an argument
   * order that disagrees with the constructor would not compile.
   */
  public static MapCfdIndicesBasicInfoToDomain newInstance(
      MapUnitValueToDomain unitValueToDomain,
      MapDisplaySubAssetClassToString displaySubAssetClassToString,
      MapDisplayAssetClassToString displayAssetClassToString,
      MapDailySwapToString dailySwapToString, MapLeverageToString leverageToString,
      MapRolloverToString rolloverToString, MapMarketHoursToContent marketHoursToContent,
      MapCommissionToContent commissionToContent, IStringFormatter stringFormatter) {
    return new MapCfdIndicesBasicInfoToDomain(unitValueToDomain, displaySubAssetClassToString, displayAssetClassToString, dailySwapToString, leverageToString, rolloverToString, marketHoursToContent, commissionToContent, stringFormatter);
  }
}
