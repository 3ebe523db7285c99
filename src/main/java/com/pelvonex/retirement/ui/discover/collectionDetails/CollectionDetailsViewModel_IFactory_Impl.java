/*
 * Implements CollectionDetailsViewModel.IFactory for the fragment. create forwards its title and
 * instruments unchanged to the delegate factory's get, which resolves the remaining dependencies
 * and constructs a new view model on each call.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails;

import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionDetailsViewModel_IFactory_Impl implements CollectionDetailsViewModel.IFactory {
  private final CollectionDetailsViewModel_Factory delegateFactory;

  CollectionDetailsViewModel_IFactory_Impl(CollectionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionDetailsViewModel create(String title, DiscoverInstrument[] instruments) {
    return delegateFactory.get(title, instruments);
  }
}
