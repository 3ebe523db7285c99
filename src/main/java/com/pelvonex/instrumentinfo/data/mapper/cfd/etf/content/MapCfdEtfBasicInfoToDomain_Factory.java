/*
 * Supplies Dagger with MapCfdEtfBasicInfoToDomain mappers by taking ten collaborators from their
 * providers and handing them to the mapper's constructor. The constructor only stores the
 * providers, so nothing is resolved until get() runs. get() then asks each provider once, in a
 * fixed order, and passes the results through newInstance. newInstance is static and takes plain
 * instances, so code that already holds the collaborators can build the mapper without any
 * providers. No instance is cached here, so every get() call constructs a fresh mapper.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.etf.content;

import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDistributionTypeToString;
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString;
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.MapReplicationTypeToString;
import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCfdEtfBasicInfoToDomain_Factory implements Factory<MapCfdEtfBasicInfoToDomain> {
  /**
   * Each provider field is final and set only in the constructor. The factory calls get() on them
   * only when its own get() runs, so creating the factory resolves none of the ten dependencies.
   */
  private final Provider<MapUnitValueToDomain> unitValueToDomainProvider;

  private final Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider;

  private final Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider;

  private final Provider<MapMarketHoursToContent> marketHoursToContentProvider;

  private final Provider<MapCommissionToContent> commissionToContentProvider;

  private final Provider<MapDistributionTypeToString> distributionTypeToStringProvider;

  private final Provider<MapReplicationTypeToString> replicationTypeToStringProvider;

  private final Provider<MapDailySwapToString> dailySwapToStringProvider;

  private final Provider<MapLeverageToString> leverageToStringProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  /**
   * Stores the ten providers without null checks. A null provider is accepted here and only
   * surfaces as a NullPointerException when get() dereferences it.
   */
  public MapCfdEtfBasicInfoToDomain_Factory(
      Provider<MapUnitValueToDomain> unitValueToDomainProvider,
      Provider<MapDisplaySubAssetClassToString> displaySubAssetClassToStringProvider,
      Provider<MapDisplayAssetClassToString> displayAssetClassToStringProvider,
      Provider<MapMarketHoursToContent> marketHoursToContentProvider,
      Provider<MapCommissionToContent> commissionToContentProvider,
      Provider<MapDistributionTypeToString> distributionTypeToStringProvider,
      Provider<MapReplicationTypeToString> replicationTypeToStringProvider,
      Provider<MapDailySwapToString> dailySwapToStringProvider,
      Provider<MapLeverageToString> leverageToStringProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.unitValueToDomainProvider = unitValueToDomainProvider;
    this.displaySubAssetClassToStringProvider = displaySubAssetClassToStringProvider;
    this.displayAssetClassToStringProvider = displayAssetClassToStringProvider;
    this.marketHoursToContentProvider = marketHoursToContentProvider;
    this.commissionToContentProvider = commissionToContentProvider;
    this.distributionTypeToStringProvider = distributionTypeToStringProvider;
    this.replicationTypeToStringProvider = replicationTypeToStringProvider;
    this.dailySwapToStringProvider = dailySwapToStringProvider;
    this.leverageToStringProvider = leverageToStringProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MapCfdEtfBasicInfoToDomain get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order, from
    // the unit value provider to the string formatter provider. If one throws, the ones after it
    // are never called and no mapper is built. The order must match newInstance's parameter list,
    // but because all ten types differ, a mismatch fails to compile instead of silently swapping
    // values.
    return newInstance(unitValueToDomainProvider.get(), displaySubAssetClassToStringProvider.get(), displayAssetClassToStringProvider.get(), marketHoursToContentProvider.get(), commissionToContentProvider.get(), distributionTypeToStringProvider.get(), replicationTypeToStringProvider.get(), dailySwapToStringProvider.get(), leverageToStringProvider.get(), stringFormatterProvider.get());
  }

  /**
   * Builds the mapper straight from already resolved collaborators and passes them to the
   * constructor in the order they arrive. It adds no checks of its own, so the constructor's
   * handling of null values applies unchanged.
   */
  public static MapCfdEtfBasicInfoToDomain newInstance(
      MapUnitValueToDomain unitValueToDomain,
      MapDisplaySubAssetClassToString displaySubAssetClassToString,
      MapDisplayAssetClassToString displayAssetClassToString,
      MapMarketHoursToContent marketHoursToContent,
      MapCommissionToContent commissionToContent,
      MapDistributionTypeToString distributionTypeToString,
      MapReplicationTypeToString replicationTypeToString,
      MapDailySwapToString dailySwapToString,
      MapLeverageToString leverageToString, IStringFormatter stringFormatter) {
    return new MapCfdEtfBasicInfoToDomain(unitValueToDomain, displaySubAssetClassToString, displayAssetClassToString, marketHoursToContent, commissionToContent, distributionTypeToString, replicationTypeToString, dailySwapToString, leverageToString, stringFormatter);
  }
}
