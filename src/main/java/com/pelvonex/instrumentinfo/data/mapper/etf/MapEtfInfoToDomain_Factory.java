/*
 * Builds the object that combines five ETF section mappers: basic info, ESG, risk and return,
 * dividends and holdings. Each mapper comes from its own Provider. The constructor and create()
 * only store the five providers, and nothing is resolved until get() runs. get() asks each
 * provider once, in the order the target constructor takes them, and hands the results to
 * newInstance(). newInstance() is the one place that calls the target constructor, so code that
 * already holds the five mappers can build one without providers. Every get() call returns a new
 * object, because this class keeps no reference to what it builds.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf;

import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfBasicInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfDividendsInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfEsgInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfHoldingsInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfRiskAndReturnToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapEtfInfoToDomain_Factory implements Factory<MapEtfInfoToDomain> {
  /**
   * The five provider fields are final and set only by the constructor. A null provider is not
   * rejected here; it surfaces as a NullPointerException on the first get().
   */
  private final Provider<MapEtfBasicInfoToDomain> basicInfoProvider;

  private final Provider<MapEtfEsgInfoToDomain> esgInfoProvider;

  private final Provider<MapEtfRiskAndReturnToDomain> riskAndReturnProvider;

  private final Provider<MapEtfDividendsInfoToDomain> dividendsInfoProvider;

  private final Provider<MapEtfHoldingsInfoToDomain> holdingsInfoProvider;

  public MapEtfInfoToDomain_Factory(Provider<MapEtfBasicInfoToDomain> basicInfoProvider, Provider<MapEtfEsgInfoToDomain> esgInfoProvider, Provider<MapEtfRiskAndReturnToDomain> riskAndReturnProvider, Provider<MapEtfDividendsInfoToDomain> dividendsInfoProvider, Provider<MapEtfHoldingsInfoToDomain> holdingsInfoProvider) {
    this.basicInfoProvider = basicInfoProvider;
    this.esgInfoProvider = esgInfoProvider;
    this.riskAndReturnProvider = riskAndReturnProvider;
    this.dividendsInfoProvider = dividendsInfoProvider;
    this.holdingsInfoProvider = holdingsInfoProvider;
  }

  /**
   * Lets a caller that already has the five mappers skip the providers entirely. The parameter
   * order is basic, ESG, risk and return, dividends, holdings.
   */
  public static MapEtfInfoToDomain newInstance(
      MapEtfBasicInfoToDomain basicInfo,
      MapEtfEsgInfoToDomain esgInfo,
      MapEtfRiskAndReturnToDomain riskAndReturn,
      MapEtfDividendsInfoToDomain dividendsInfo,
      MapEtfHoldingsInfoToDomain holdingsInfo) {
    return new MapEtfInfoToDomain(basicInfo, esgInfo, riskAndReturn, dividendsInfo, holdingsInfo);
  }

  @Override
  public MapEtfInfoToDomain get() {
    // The providers are queried left to right, each once per call. If any of them throws, no
    // object is built and the exception reaches the caller of get().
    return newInstance(
        basicInfoProvider.get(),
        esgInfoProvider.get(),
        riskAndReturnProvider.get(),
        dividendsInfoProvider.get(),
        holdingsInfoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order; it also
   * resolves nothing up front.
   */
  public static MapEtfInfoToDomain_Factory create(Provider<MapEtfBasicInfoToDomain> basicInfoProvider, Provider<MapEtfEsgInfoToDomain> esgInfoProvider, Provider<MapEtfRiskAndReturnToDomain> riskAndReturnProvider, Provider<MapEtfDividendsInfoToDomain> dividendsInfoProvider, Provider<MapEtfHoldingsInfoToDomain> holdingsInfoProvider) {
    return new MapEtfInfoToDomain_Factory(basicInfoProvider, esgInfoProvider, riskAndReturnProvider, dividendsInfoProvider, holdingsInfoProvider);
  }
}
