/*
 * Assembles the ETF basic-info mapper from eight collaborators: unit value, sub-asset class and
 * asset class text, market hours, commission, distribution type, replication type and a string
 * formatter. The constructor and create() keep only the providers. get() resolves all eight in the
 * target constructor's parameter order and passes them to newInstance(), which alone invokes that
 * constructor. Compared with the stock basic-info factory, it takes the same six kinds of
 * collaborator plus the distribution-type and replication-type mappers. Each get() builds a new
 * object.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content;

import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString;
import com.pelvonex.instrumentinfo.data.mapper.MapDistributionTypeToString;
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent;
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.MapReplicationTypeToString;
import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapEtfBasicInfoToDomain_Factory implements Factory<MapEtfBasicInfoToDomain> {
  /**
   * Field order mirrors the target constructor's parameters. get() names each field explicitly,
   * though, so reordering the fields alone does not change what is passed.
   */
  private final Provider<MapUnitValueToDomain> unitValueProvider;

  private final Provider<MapDisplaySubAssetClassToString> subAssetClassProvider;

  private final Provider<MapDisplayAssetClassToString> assetClassProvider;

  private final Provider<MapMarketHoursToContent> marketHoursProvider;

  private final Provider<MapCommissionToContent> commissionProvider;

  private final Provider<MapDistributionTypeToString> distributionTypeProvider;

  /**
   * The replication-type mapper also takes an IStringFormatter of its own, so a formatter reaches
   * this mapper twice: directly and through that mapper.
   */
  private final Provider<MapReplicationTypeToString> replicationTypeProvider;

  /**
   * Whether this formatter and the replication mapper's formatter are the same instance depends on
   * how the providers are bound, not on anything in this class.
   */
  private final Provider<IStringFormatter> formatterProvider;

  public MapEtfBasicInfoToDomain_Factory(Provider<MapUnitValueToDomain> unitValueProvider, Provider<MapDisplaySubAssetClassToString> subAssetClassProvider, Provider<MapDisplayAssetClassToString> assetClassProvider, Provider<MapMarketHoursToContent> marketHoursProvider, Provider<MapCommissionToContent> commissionProvider, Provider<MapDistributionTypeToString> distributionTypeProvider, Provider<MapReplicationTypeToString> replicationTypeProvider, Provider<IStringFormatter> formatterProvider) {
    this.unitValueProvider = unitValueProvider;
    this.subAssetClassProvider = subAssetClassProvider;
    this.assetClassProvider = assetClassProvider;
    this.marketHoursProvider = marketHoursProvider;
    this.commissionProvider = commissionProvider;
    this.distributionTypeProvider = distributionTypeProvider;
    this.replicationTypeProvider = replicationTypeProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * For callers that already hold all eight collaborators. No provider is consulted, and arguments
   * go to the target constructor unchanged, in this order.
   */
  public static MapEtfBasicInfoToDomain newInstance(
      MapUnitValueToDomain unitValue,
      MapDisplaySubAssetClassToString subAssetClass,
      MapDisplayAssetClassToString assetClass,
      MapMarketHoursToContent marketHours,
      MapCommissionToContent commission,
      MapDistributionTypeToString distributionType,
      MapReplicationTypeToString replicationType,
      IStringFormatter formatter) {
    return new MapEtfBasicInfoToDomain(
        unitValue,
        subAssetClass,
        assetClass,
        marketHours,
        commission,
        distributionType,
        replicationType,
        formatter);
  }

  @Override
  public MapEtfBasicInfoToDomain get() {
    // Each of the eight providers is asked exactly once per call, in declaration order. An
    // exception from any of them aborts the build before the target constructor runs.
    return newInstance(
        unitValueProvider.get(),
        subAssetClassProvider.get(),
        assetClassProvider.get(),
        marketHoursProvider.get(),
        commissionProvider.get(),
        distributionTypeProvider.get(),
        replicationTypeProvider.get(),
        formatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; it resolves none
   * of them.
   */
  public static MapEtfBasicInfoToDomain_Factory create(Provider<MapUnitValueToDomain> unitValueProvider, Provider<MapDisplaySubAssetClassToString> subAssetClassProvider, Provider<MapDisplayAssetClassToString> assetClassProvider, Provider<MapMarketHoursToContent> marketHoursProvider, Provider<MapCommissionToContent> commissionProvider, Provider<MapDistributionTypeToString> distributionTypeProvider, Provider<MapReplicationTypeToString> replicationTypeProvider, Provider<IStringFormatter> formatterProvider) {
    return new MapEtfBasicInfoToDomain_Factory(unitValueProvider, subAssetClassProvider, assetClassProvider, marketHoursProvider, commissionProvider, distributionTypeProvider, replicationTypeProvider, formatterProvider);
  }
}
