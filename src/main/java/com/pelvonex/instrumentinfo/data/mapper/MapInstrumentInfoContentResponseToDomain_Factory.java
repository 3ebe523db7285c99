/*
 * Builds MapInstrumentInfoContentResponseToDomain, which takes nine mappers. There is one each for
 * stocks and ETFs, six for CFD variants (stock, ETF, forex, indices, crypto, commodities), and one
 * for premium content. The constructor and the static create only store the nine providers. get
 * resolves all nine on every call and passes them to newInstance in a fixed order, stock first and
 * premium content last. All nine parameter types differ, so placing an argument in the wrong
 * position fails to compile instead of silently swapping mappers. Adding a tenth mapper means
 * extending the fields, both constructors, get and newInstance together in that same order.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.instrumentinfo.data.mapper.cfd.cmd.MapCfdCommoditiesInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.cfd.crt.MapCfdCryptoInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.cfd.etf.MapCfdEtfInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.cfd.fx.MapCfdForexInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.cfd.ind.MapCfdIndicesInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.cfd.stock.MapCfdStockInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.MapEtfInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.MapStockInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapInstrumentInfoContentResponseToDomain_Factory implements Factory<MapInstrumentInfoContentResponseToDomain> {
  /**
   * Each provider is kept unresolved; nothing is fetched until get runs, so building the factory
   * has no effect on the mappers.
   */
  private final Provider<MapStockInfoToDomain> stockProvider;

  private final Provider<MapEtfInfoToDomain> etfProvider;

  private final Provider<MapCfdStockInfoToDomain> cfdStockProvider;

  private final Provider<MapCfdEtfInfoToDomain> cfdEtfProvider;

  private final Provider<MapCfdForexInfoToDomain> cfdForexProvider;

  private final Provider<MapCfdIndicesInfoToDomain> cfdIndicesProvider;

  private final Provider<MapCfdCryptoInfoToDomain> cfdCryptoProvider;

  private final Provider<MapCfdCommoditiesInfoToDomain> cfdCommoditiesProvider;

  private final Provider<MapPremiumContentToDomain> premiumContentProvider;

  public MapInstrumentInfoContentResponseToDomain_Factory(Provider<MapStockInfoToDomain> stockProvider, Provider<MapEtfInfoToDomain> etfProvider, Provider<MapCfdStockInfoToDomain> cfdStockProvider, Provider<MapCfdEtfInfoToDomain> cfdEtfProvider, Provider<MapCfdForexInfoToDomain> cfdForexProvider, Provider<MapCfdIndicesInfoToDomain> cfdIndicesProvider, Provider<MapCfdCryptoInfoToDomain> cfdCryptoProvider, Provider<MapCfdCommoditiesInfoToDomain> cfdCommoditiesProvider, Provider<MapPremiumContentToDomain> premiumContentProvider) {
    this.stockProvider = stockProvider;
    this.etfProvider = etfProvider;
    this.cfdStockProvider = cfdStockProvider;
    this.cfdEtfProvider = cfdEtfProvider;
    this.cfdForexProvider = cfdForexProvider;
    this.cfdIndicesProvider = cfdIndicesProvider;
    this.cfdCryptoProvider = cfdCryptoProvider;
    this.cfdCommoditiesProvider = cfdCommoditiesProvider;
    this.premiumContentProvider = premiumContentProvider;
  }

  @Override
  public MapInstrumentInfoContentResponseToDomain get() {
    // All nine providers are read on every call, even though a single response may need only one
    // of the per-type mappers.
    return newInstance(stockProvider.get(), etfProvider.get(), cfdStockProvider.get(), cfdEtfProvider.get(), cfdForexProvider.get(), cfdIndicesProvider.get(), cfdCryptoProvider.get(), cfdCommoditiesProvider.get(), premiumContentProvider.get());
  }

  /**
   * The parameter names differ from the field names, but position decides which mapper goes where,
   * matching the order in the MapInstrumentInfoContentResponseToDomain constructor.
   */
  public static MapInstrumentInfoContentResponseToDomain newInstance(
      MapStockInfoToDomain stockInfoInfoMapper, MapEtfInfoToDomain etfInfoInfoMapper,
      MapCfdStockInfoToDomain cfdStockInfoToDomainMapper,
      MapCfdEtfInfoToDomain cfdEtfInfoToDomainMapper,
      MapCfdForexInfoToDomain cfdForexInfoToDomainMapper,
      MapCfdIndicesInfoToDomain cfdIndicesInfoToDomainMapper,
      MapCfdCryptoInfoToDomain cfdCryptoInfoToDomainMapper,
      MapCfdCommoditiesInfoToDomain cfdCommoditiesInfoMapper,
      MapPremiumContentToDomain premiumContentMapper) {
    return new MapInstrumentInfoContentResponseToDomain(stockInfoInfoMapper, etfInfoInfoMapper, cfdStockInfoToDomainMapper, cfdEtfInfoToDomainMapper, cfdForexInfoToDomainMapper, cfdIndicesInfoToDomainMapper, cfdCryptoInfoToDomainMapper, cfdCommoditiesInfoMapper, premiumContentMapper);
  }

  /**
   * Static form of the constructor that keeps the same nine-argument order and returns a new
   * factory on each call.
   */
  public static MapInstrumentInfoContentResponseToDomain_Factory create(Provider<MapStockInfoToDomain> stockProvider, Provider<MapEtfInfoToDomain> etfProvider, Provider<MapCfdStockInfoToDomain> cfdStockProvider, Provider<MapCfdEtfInfoToDomain> cfdEtfProvider, Provider<MapCfdForexInfoToDomain> cfdForexProvider, Provider<MapCfdIndicesInfoToDomain> cfdIndicesProvider, Provider<MapCfdCryptoInfoToDomain> cfdCryptoProvider, Provider<MapCfdCommoditiesInfoToDomain> cfdCommoditiesProvider, Provider<MapPremiumContentToDomain> premiumContentProvider) {
    return new MapInstrumentInfoContentResponseToDomain_Factory(stockProvider, etfProvider, cfdStockProvider, cfdEtfProvider, cfdForexProvider, cfdIndicesProvider, cfdCryptoProvider, cfdCommoditiesProvider, premiumContentProvider);
  }
}
