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
  private Provider<MapStockInfoToDomain> stockProvider;

  private Provider<MapEtfInfoToDomain> etfProvider;

  private Provider<MapCfdStockInfoToDomain> cfdStockProvider;

  private Provider<MapCfdEtfInfoToDomain> cfdEtfProvider;

  private Provider<MapCfdForexInfoToDomain> cfdForexProvider;

  private Provider<MapCfdIndicesInfoToDomain> cfdIndicesProvider;

  private Provider<MapCfdCryptoInfoToDomain> cfdCryptoProvider;

  private Provider<MapCfdCommoditiesInfoToDomain> cfdCommoditiesProvider;

  private Provider<MapPremiumContentToDomain> premiumContentProvider;

  @Override
  public MapInstrumentInfoContentResponseToDomain get() {
    // All nine providers are asked on every call. The argument order must stay in step with
    // newInstance, because several parameters differ only by mapper type.
    return newInstance(stockProvider.get(), etfProvider.get(), cfdStockProvider.get(), cfdEtfProvider.get(), cfdForexProvider.get(), cfdIndicesProvider.get(), cfdCryptoProvider.get(), cfdCommoditiesProvider.get(), premiumContentProvider.get());
  }

  /**
   * The order is stock, ETF, then CFD stock, ETF, forex, indices, crypto and commodities, and
   * premium content last. Swapping two mappers of the same type would compile and map the wrong
   * asset class.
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
}
