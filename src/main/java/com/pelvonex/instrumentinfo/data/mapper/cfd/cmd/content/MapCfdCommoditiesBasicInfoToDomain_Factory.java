/*
 * Builds MapCfdCommoditiesBasicInfoToDomain from nine collaborators, each kept as a provider. Most
 * are mappers from the parent mapper package; the last is a string formatter. The constructor only
 * stores the providers. get() resolves all nine and hands them to newInstance, which forwards them
 * by position to the mapper's constructor. Compared with the crypto basic-info factory, this set
 * includes the rollover mapper and leaves out the double-to-business-string mapper. The factory
 * caches nothing, so whether collaborators are shared between calls depends on how each provider
 * is bound.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.cmd.content;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapCfdCommoditiesBasicInfoToDomain_Factory implements Factory<MapCfdCommoditiesBasicInfoToDomain> {
  private final Provider<MapUnitValueToDomain> unitValueProvider;

  private final Provider<MapDisplaySubAssetClassToString> subAssetClassProvider;

  private final Provider<MapDisplayAssetClassToString> assetClassProvider;

  private final Provider<MapDailySwapToString> dailySwapProvider;

  private final Provider<MapLeverageToString> leverageProvider;

  private final Provider<MapRolloverToString> rolloverProvider;

  private final Provider<MapMarketHoursToContent> marketHoursProvider;

  private final Provider<MapCommissionToContent> commissionProvider;

  private final Provider<IStringFormatter> formatterProvider;

  // Only stores references and calls no provider here. An exception thrown by a dependency
  // therefore surfaces on the first get(), not at construction.
  public MapCfdCommoditiesBasicInfoToDomain_Factory(
      Provider<MapUnitValueToDomain> unitValueProvider,
      Provider<MapDisplaySubAssetClassToString> subAssetClassProvider,
      Provider<MapDisplayAssetClassToString> assetClassProvider,
      Provider<MapDailySwapToString> dailySwapProvider,
      Provider<MapLeverageToString> leverageProvider,
      Provider<MapRolloverToString> rolloverProvider,
      Provider<MapMarketHoursToContent> marketHoursProvider,
      Provider<MapCommissionToContent> commissionProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.unitValueProvider = unitValueProvider;
    this.subAssetClassProvider = subAssetClassProvider;
    this.assetClassProvider = assetClassProvider;
    this.dailySwapProvider = dailySwapProvider;
    this.leverageProvider = leverageProvider;
    this.rolloverProvider = rolloverProvider;
    this.marketHoursProvider = marketHoursProvider;
    this.commissionProvider = commissionProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapCfdCommoditiesBasicInfoToDomain get() {
    // Arguments are evaluated left to right, so the providers run in the listed order. If one
    // throws, the later ones are never asked and no mapper is built. A fresh
    // MapCfdCommoditiesBasicInfoToDomain comes back on every call.
    return newInstance(unitValueProvider.get(), subAssetClassProvider.get(), assetClassProvider.get(), dailySwapProvider.get(), leverageProvider.get(), rolloverProvider.get(), marketHoursProvider.get(), commissionProvider.get(), formatterProvider.get());
  }

  // Lets callers that already hold the nine collaborators build the mapper without providers. It
  // adds no checks and passes each argument to the matching constructor position, so this order
  // must track the constructor's.
  public static MapCfdCommoditiesBasicInfoToDomain newInstance(MapUnitValueToDomain unitValue,
      MapDisplaySubAssetClassToString subAssetClass,
      MapDisplayAssetClassToString assetClass, MapDailySwapToString dailySwap,
      MapLeverageToString leverage, MapRolloverToString rollover, MapMarketHoursToContent marketHours,
      MapCommissionToContent commission, IStringFormatter formatter) {
    return new MapCfdCommoditiesBasicInfoToDomain(unitValue, subAssetClass, assetClass, dailySwap, leverage, rollover, marketHours, commission, formatter);
  }
}
