/*
 * Supplies GetDiscoverDataRepository objects built around an offer data provider. The Provider
 * passed to the constructor is stored, not resolved. get() fetches the current offer data provider
 * from it and passes that to newInstance, which calls the repository constructor, so each call
 * returns a new repository.
 */
package com.pelvonex.retirement.data.repository.discover;

import com.pelvonex.retirement.data.dataProvider.retireOffer.IRetireOfferDataProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDiscoverDataRepository_Factory implements Factory<GetDiscoverDataRepository> {
  private final Provider<IRetireOfferDataProvider> retireOfferDataProvider;

  public GetDiscoverDataRepository_Factory(Provider<IRetireOfferDataProvider> retireOfferDataProvider) {
    this.retireOfferDataProvider = retireOfferDataProvider;
  }

  @Override
  public GetDiscoverDataRepository get() {
    return newInstance(retireOfferDataProvider.get());
  }

  public static GetDiscoverDataRepository newInstance(
      IRetireOfferDataProvider retireOfferDataProvider) {
    return new GetDiscoverDataRepository(retireOfferDataProvider);
  }
}
