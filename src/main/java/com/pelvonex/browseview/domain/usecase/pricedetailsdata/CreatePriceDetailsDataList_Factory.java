/*
 * Supplies CreatePriceDetailsDataList to Dagger by resolving its single dependency, a
 * CreatePriceDetailsData, and passing it to the constructor.
 */
package com.pelvonex.browseview.domain.usecase.pricedetailsdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePriceDetailsDataList_Factory implements Factory<CreatePriceDetailsDataList> {
  private Provider<CreatePriceDetailsData> dataProvider;

  public CreatePriceDetailsDataList_Factory(Provider<CreatePriceDetailsData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public CreatePriceDetailsDataList get() {
    // Builds a new list builder on each call, wrapping whatever data builder the provider returns
    // at that moment.
    return newInstance(dataProvider.get());
  }

  public static CreatePriceDetailsDataList newInstance(CreatePriceDetailsData data) {
    return new CreatePriceDetailsDataList(data);
  }
}
