/*
 * Assembles the stock basic-info mapper from six collaborators: unit value, sub-asset class and
 * asset class text, market hours, commission and an IStringFormatter. These are the same kinds of
 * collaborator the ETF basic-info factory uses, minus the distribution-type and replication-type
 * mappers. The constructor and create() just hold the providers. get() resolves each one once, in
 * constructor order, and newInstance() calls the target constructor, which callers may also use
 * directly with instances in hand. Each get() produces a new object.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content;

import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain;
import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapStockBasicInfoToDomain_Factory implements Factory<MapStockBasicInfoToDomain> {
  /**
   * The provider fields follow the target constructor's parameter order, though get() refers to
   * each by name rather than by position.
   */
  private final Provider<MapUnitValueToDomain> unitValueProvider;

  private final Provider<MapDisplaySubAssetClassToString> subAssetClassProvider;

  private final Provider<MapDisplayAssetClassToString> assetClassProvider;

  private final Provider<MapMarketHoursToContent> marketHoursProvider;

  private final Provider<MapCommissionToContent> commissionProvider;

  /**
   * The formatter comes last, matching the last parameter of the target constructor.
   */
  private final Provider<IStringFormatter> formatterProvider;

  public MapStockBasicInfoToDomain_Factory(Provider<MapUnitValueToDomain> unitValueProvider, Provider<MapDisplaySubAssetClassToString> subAssetClassProvider, Provider<MapDisplayAssetClassToString> assetClassProvider, Provider<MapMarketHoursToContent> marketHoursProvider, Provider<MapCommissionToContent> commissionProvider, Provider<IStringFormatter> formatterProvider) {
    this.unitValueProvider = unitValueProvider;
    this.subAssetClassProvider = subAssetClassProvider;
    this.assetClassProvider = assetClassProvider;
    this.marketHoursProvider = marketHoursProvider;
    this.commissionProvider = commissionProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Builds the mapper straight from six ready collaborators, passing them on unchanged and in this
   * order.
   */
  public static MapStockBasicInfoToDomain newInstance(
      MapUnitValueToDomain unitValue,
      MapDisplaySubAssetClassToString subAssetClass,
      MapDisplayAssetClassToString assetClass,
      MapMarketHoursToContent marketHours,
      MapCommissionToContent commission,
      IStringFormatter formatter) {
    return new MapStockBasicInfoToDomain(
        unitValue, subAssetClass, assetClass, marketHours, commission, formatter);
  }

  @Override
  public MapStockBasicInfoToDomain get() {
    // Six provider lookups per call, in declaration order. A failure in any one stops construction
    // and propagates to the caller.
    return newInstance(
        unitValueProvider.get(),
        subAssetClassProvider.get(),
        assetClassProvider.get(),
        marketHoursProvider.get(),
        commissionProvider.get(),
        formatterProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order; nothing is resolved here.
   */
  public static MapStockBasicInfoToDomain_Factory create(Provider<MapUnitValueToDomain> unitValueProvider, Provider<MapDisplaySubAssetClassToString> subAssetClassProvider, Provider<MapDisplayAssetClassToString> assetClassProvider, Provider<MapMarketHoursToContent> marketHoursProvider, Provider<MapCommissionToContent> commissionProvider, Provider<IStringFormatter> formatterProvider) {
    return new MapStockBasicInfoToDomain_Factory(unitValueProvider, subAssetClassProvider, assetClassProvider, marketHoursProvider, commissionProvider, formatterProvider);
  }
}
