/*
 * Builds MapCfdCryptoBasicInfoToDomain from nine collaborators held as providers. They are mappers
 * from the parent mapper package, the UI-layer double-to-business-string mapper and a string
 * formatter. Unlike the commodities basic-info factory, it takes no rollover mapper but does take
 * the double mapper, which it stores as stringProvider and passes on under the name stringMapper.
 * The constructor only records providers. get() resolves all of them and forwards them through
 * newInstance in constructor order, producing a new mapper per call.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.crt.content;

import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString;
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain;
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString;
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
public final class MapCfdCryptoBasicInfoToDomain_Factory implements Factory<MapCfdCryptoBasicInfoToDomain> {
  private final Provider<MapUnitValueToDomain> unitValueProvider;

  // Named stringProvider, though it supplies MapDoubleToBusinessString, the same type that
  // MapPriceToDomain and MapUnitValueToDomain depend on.
  private final Provider<MapDoubleToBusinessString> stringProvider;

  private final Provider<MapDisplaySubAssetClassToString> subAssetClassProvider;

  private final Provider<MapDisplayAssetClassToString> assetClassProvider;

  private final Provider<MapDailySwapToString> dailySwapProvider;

  private final Provider<MapLeverageToString> leverageProvider;

  private final Provider<MapMarketHoursToContent> marketHoursProvider;

  private final Provider<MapCommissionToContent> commissionProvider;

  private final Provider<IStringFormatter> formatterProvider;

  // Stores the nine providers without resolving any, so failures in dependencies appear at get()
  // time.
  public MapCfdCryptoBasicInfoToDomain_Factory(Provider<MapUnitValueToDomain> unitValueProvider,
      Provider<MapDoubleToBusinessString> stringProvider,
      Provider<MapDisplaySubAssetClassToString> subAssetClassProvider,
      Provider<MapDisplayAssetClassToString> assetClassProvider,
      Provider<MapDailySwapToString> dailySwapProvider,
      Provider<MapLeverageToString> leverageProvider,
      Provider<MapMarketHoursToContent> marketHoursProvider,
      Provider<MapCommissionToContent> commissionProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.unitValueProvider = unitValueProvider;
    this.stringProvider = stringProvider;
    this.subAssetClassProvider = subAssetClassProvider;
    this.assetClassProvider = assetClassProvider;
    this.dailySwapProvider = dailySwapProvider;
    this.leverageProvider = leverageProvider;
    this.marketHoursProvider = marketHoursProvider;
    this.commissionProvider = commissionProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapCfdCryptoBasicInfoToDomain get() {
    // The providers are asked left to right in this order. An exception from one stops the rest,
    // and no mapper is returned.
    return newInstance(unitValueProvider.get(), stringProvider.get(), subAssetClassProvider.get(), assetClassProvider.get(), dailySwapProvider.get(), leverageProvider.get(), marketHoursProvider.get(), commissionProvider.get(), formatterProvider.get());
  }

  // Builds the mapper directly from resolved collaborators with no checks. The second argument is
  // the double-to-business-string mapper, placed between unit value and sub-asset class to match
  // the constructor.
  public static MapCfdCryptoBasicInfoToDomain newInstance(MapUnitValueToDomain unitValue,
      MapDoubleToBusinessString stringMapper,
      MapDisplaySubAssetClassToString subAssetClass, MapDisplayAssetClassToString assetClass,
      MapDailySwapToString dailySwap, MapLeverageToString leverage,
      MapMarketHoursToContent marketHours, MapCommissionToContent commission,
      IStringFormatter formatter) {
    return new MapCfdCryptoBasicInfoToDomain(unitValue, stringMapper, subAssetClass, assetClass, dailySwap, leverage, marketHours, commission, formatter);
  }
}
