/*
 * Builds the stock counterpart of the ETF info mapper from four section mappers: basic info,
 * financial info, ESG and dividends. Unlike the ETF version, it has no holdings or risk-and-return
 * part and adds a financial-info mapper. Providers are stored on construction and resolved only in
 * get(). get() resolves each one once, in the order basic, financial, ESG, dividends, which
 * matches the target constructor. newInstance() performs the construction, and every get() returns
 * a new object.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapStockInfoToDomain_Factory implements Factory<MapStockInfoToDomain> {
  /**
   * All four fields are final and assigned only in the constructor. A null provider is not checked
   * there and only fails once get() is called.
   */
  private final Provider<MapStockBasicInfoToDomain> basicInfoProvider;

  private final Provider<MapStockFinancialInfoToDomain> financialInfoProvider;

  private final Provider<MapStockEsgInfoToDomain> esgInfoProvider;

  private final Provider<MapStockDividendsInfoToDomain> dividendsInfoProvider;

  public MapStockInfoToDomain_Factory(Provider<MapStockBasicInfoToDomain> basicInfoProvider, Provider<MapStockFinancialInfoToDomain> financialInfoProvider, Provider<MapStockEsgInfoToDomain> esgInfoProvider, Provider<MapStockDividendsInfoToDomain> dividendsInfoProvider) {
    this.basicInfoProvider = basicInfoProvider;
    this.financialInfoProvider = financialInfoProvider;
    this.esgInfoProvider = esgInfoProvider;
    this.dividendsInfoProvider = dividendsInfoProvider;
  }

  /**
   * Direct construction path for callers holding the four mappers already. Argument order is
   * basic, financial, ESG, dividends.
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
    // The providers are resolved left to right. If one throws, the ones after it are never asked
    // and no mapper is built.
    return newInstance(
        basicInfoProvider.get(),
        financialInfoProvider.get(),
        esgInfoProvider.get(),
        dividendsInfoProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not resolved.
   */
  public static MapStockInfoToDomain_Factory create(Provider<MapStockBasicInfoToDomain> basicInfoProvider, Provider<MapStockFinancialInfoToDomain> financialInfoProvider, Provider<MapStockEsgInfoToDomain> esgInfoProvider, Provider<MapStockDividendsInfoToDomain> dividendsInfoProvider) {
    return new MapStockInfoToDomain_Factory(basicInfoProvider, financialInfoProvider, esgInfoProvider, dividendsInfoProvider);
  }
}
