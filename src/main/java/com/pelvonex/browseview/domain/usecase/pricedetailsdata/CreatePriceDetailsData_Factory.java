/*
 * Supplies CreatePriceDetailsData, the builder that CreatePriceDetailsDataList wraps, from a
 * currency-by-asset-class lookup and a close-price change data factory. get() resolves both
 * providers and hands them to newInstance(), which calls the constructor.
 */
package com.pelvonex.browseview.domain.usecase.pricedetailsdata;

import com.pelvonex.closepricechange.IClosePriceChangeDataFactory;
import com.pelvonex.instruments.IGetCurrencyByAssetClass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePriceDetailsData_Factory implements Factory<CreatePriceDetailsData> {
  private Provider<IGetCurrencyByAssetClass> currencyByAssetClassProvider;

  private Provider<IClosePriceChangeDataFactory> changeDataFactoryProvider;

  public CreatePriceDetailsData_Factory(
      Provider<IGetCurrencyByAssetClass> currencyByAssetClassProvider,
      Provider<IClosePriceChangeDataFactory> changeDataFactoryProvider) {
    this.currencyByAssetClassProvider = currencyByAssetClassProvider;
    this.changeDataFactoryProvider = changeDataFactoryProvider;
  }

  @Override
  public CreatePriceDetailsData get() {
    // Both providers are resolved on every call, currency lookup first, then the change-data
    // factory, and a new builder is returned each time.
    return newInstance(currencyByAssetClassProvider.get(), changeDataFactoryProvider.get());
  }

  public static CreatePriceDetailsData newInstance(IGetCurrencyByAssetClass currencyByAssetClass,
      IClosePriceChangeDataFactory changeDataFactory) {
    return new CreatePriceDetailsData(currencyByAssetClass, changeDataFactory);
  }
}
