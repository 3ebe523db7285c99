package com.pelvonex.instrumentinfo.data.mapper.stock;

import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockBasicInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockDividendsInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockFinancialInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.stock.content.esg.MapStockEsgInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MapStockInfoToDomain from four section mappers. Unlike the ETF variant, it has a
 * financial mapper and no holdings or risk-and-return mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapStockInfoToDomain_Factory implements Factory<MapStockInfoToDomain> {
  private Provider<MapStockBasicInfoToDomain> basicInfoProvider;

  private Provider<MapStockFinancialInfoToDomain> financialInfoProvider;

  private Provider<MapStockEsgInfoToDomain> esgInfoProvider;

  private Provider<MapStockDividendsInfoToDomain> dividendsInfoProvider;

  /**
   * Arguments go in constructor order. The four types differ, so a swap will not compile.
   */
  public static MapStockInfoToDomain newInstance(
      MapStockBasicInfoToDomain basicInfo,
      MapStockFinancialInfoToDomain financialInfo,
      MapStockEsgInfoToDomain esgInfo,
      MapStockDividendsInfoToDomain dividendsInfo) {
    return new MapStockInfoToDomain(basicInfo, financialInfo, esgInfo, dividendsInfo);
  }

  @Override
  public MapStockInfoToDomain get() {
    // Each get() reads all four providers afresh and returns a new instance.
    return newInstance(
        basicInfoProvider.get(),
        financialInfoProvider.get(),
        esgInfoProvider.get(),
        dividendsInfoProvider.get());
  }
}
