/*
 * Sets the fragment's factory field. injectMembers resolves a CollectionDetailsViewModel.IFactory
 * from the stored provider and passes it to the static injectFactory, which writes it straight
 * into the fragment.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionDetailsFragment_MembersInjector implements MembersInjector<CollectionDetailsFragment> {
  @Override
  public void injectMembers(CollectionDetailsFragment instance) {
    injectFactory(instance, factory.get());
  }

  public static void injectFactory(CollectionDetailsFragment instance,
      CollectionDetailsViewModel.IFactory factory) {
    // This is a direct field write, so the fragment's factory field cannot be private. Whatever
    // the provider returned, including null, is stored unchanged.
    instance.factory = factory;
  }

  private final Provider<CollectionDetailsViewModel.IFactory> factory;

  private CollectionDetailsFragment_MembersInjector(
      Provider<CollectionDetailsViewModel.IFactory> factory) {
    this.factory = factory;
  }
}
