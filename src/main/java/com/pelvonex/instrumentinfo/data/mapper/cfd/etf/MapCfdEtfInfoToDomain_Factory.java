/*
 * Supplies MapCfdEtfInfoToDomain, which combines a CFD-specific ETF basic-info mapper with four
 * mappers from the etf.content package. Each is held as a provider and resolved only inside get(),
 * which builds a new mapper per call through newInstance. The basic-info mapper is the only
 * dependency from the CFD package.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.etf;

import com.pelvonex.instrumentinfo.data.mapper.cfd.etf.content.MapCfdEtfBasicInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfDividendsInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfEsgInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfHoldingsInfoToDomain;
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfRiskAndReturnToDomain;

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
public final class MapCfdEtfInfoToDomain_Factory implements Factory<MapCfdEtfInfoToDomain> {
  private final Provider<MapCfdEtfBasicInfoToDomain> basicInfoProvider;

  private final Provider<MapEtfEsgInfoToDomain> esgInfoProvider;

  private final Provider<MapEtfRiskAndReturnToDomain> riskAndReturnProvider;

  private final Provider<MapEtfDividendsInfoToDomain> dividendsInfoProvider;

  private final Provider<MapEtfHoldingsInfoToDomain> holdingsInfoProvider;

  // Only records the five providers; nothing is resolved until get() runs.
  public MapCfdEtfInfoToDomain_Factory(Provider<MapCfdEtfBasicInfoToDomain> basicInfoProvider,
      Provider<MapEtfEsgInfoToDomain> esgInfoProvider,
      Provider<MapEtfRiskAndReturnToDomain> riskAndReturnProvider,
      Provider<MapEtfDividendsInfoToDomain> dividendsInfoProvider,
      Provider<MapEtfHoldingsInfoToDomain> holdingsInfoProvider) {
    this.basicInfoProvider = basicInfoProvider;
    this.esgInfoProvider = esgInfoProvider;
    this.riskAndReturnProvider = riskAndReturnProvider;
    this.dividendsInfoProvider = dividendsInfoProvider;
    this.holdingsInfoProvider = holdingsInfoProvider;
  }

  @Override
  public MapCfdEtfInfoToDomain get() {
    // The providers are asked in constructor order, basic info first and holdings last. None of
    // the results is checked before being passed on.
    return newInstance(basicInfoProvider.get(), esgInfoProvider.get(), riskAndReturnProvider.get(), dividendsInfoProvider.get(), holdingsInfoProvider.get());
  }

  // Forwards already-resolved mappers straight to the constructor, so callers that hold all five
  // can skip the providers.
  public static MapCfdEtfInfoToDomain newInstance(MapCfdEtfBasicInfoToDomain basicInfo,
      MapEtfEsgInfoToDomain esgInfo, MapEtfRiskAndReturnToDomain riskAndReturn,
      MapEtfDividendsInfoToDomain dividendsInfo, MapEtfHoldingsInfoToDomain holdingsInfo) {
    return new MapCfdEtfInfoToDomain(basicInfo, esgInfo, riskAndReturn, dividendsInfo, holdingsInfo);
  }
}
