/*
 * Assembles MapCfdStockInfoToDomain for Dagger from four sub-mappers: the CFD stock basic-info
 * mapper plus the financial, ESG and dividends mappers from the stock mapper packages. get()
 * resolves the four providers in that order and hands them to newInstance, which calls the
 * constructor. Nothing is cached, so each call yields a separate mapper instance.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.stock;

import com.pelvonex.instrumentinfo.data.mapper.cfd.stock.content.MapCfdStockBasicInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockDividendsInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockFinancialInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.content.esg.MapStockEsgInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCfdStockInfoToDomain_Factory implements Factory<MapCfdStockInfoToDomain> {
  /**
   * Only this first dependency comes from the cfd.stock package; the other three are the stock
   * package's mappers.
   */
  private final Provider<MapCfdStockBasicInfoToDomain> cfdStockBasicInfoToDomainProvider;

  private final Provider<MapStockFinancialInfoToDomain> stockFinancialInfoToDomainProvider;

  private final Provider<MapStockEsgInfoToDomain> stockEsgInfoToDomainProvider;

  private final Provider<MapStockDividendsInfoToDomain> stockDividendsInfoToDomainProvider;

  public MapCfdStockInfoToDomain_Factory(
      Provider<MapCfdStockBasicInfoToDomain> cfdStockBasicInfoToDomainProvider,
      Provider<MapStockFinancialInfoToDomain> stockFinancialInfoToDomainProvider,
      Provider<MapStockEsgInfoToDomain> stockEsgInfoToDomainProvider,
      Provider<MapStockDividendsInfoToDomain> stockDividendsInfoToDomainProvider) {
    this.cfdStockBasicInfoToDomainProvider = cfdStockBasicInfoToDomainProvider;
    this.stockFinancialInfoToDomainProvider = stockFinancialInfoToDomainProvider;
    this.stockEsgInfoToDomainProvider = stockEsgInfoToDomainProvider;
    this.stockDividendsInfoToDomainProvider = stockDividendsInfoToDomainProvider;
  }

  @Override
  public MapCfdStockInfoToDomain get() {
    // Resolution runs basic, financial, ESG, then dividends. If one provider throws, the later
    // ones are skipped and no mapper is made.
    return newInstance(cfdStockBasicInfoToDomainProvider.get(), stockFinancialInfoToDomainProvider.get(), stockEsgInfoToDomainProvider.get(), stockDividendsInfoToDomainProvider.get());
  }

  public static MapCfdStockInfoToDomain newInstance(
      MapCfdStockBasicInfoToDomain cfdStockBasicInfoToDomain,
      MapStockFinancialInfoToDomain stockFinancialInfoToDomain,
      MapStockEsgInfoToDomain stockEsgInfoToDomain,
      MapStockDividendsInfoToDomain stockDividendsInfoToDomain) {
    // Usable without Dagger when all four mappers are already built.
    return new MapCfdStockInfoToDomain(cfdStockBasicInfoToDomain, stockFinancialInfoToDomain, stockEsgInfoToDomain, stockDividendsInfoToDomain);
  }
}
