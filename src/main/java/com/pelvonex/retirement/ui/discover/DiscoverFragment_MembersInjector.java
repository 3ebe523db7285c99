/*
 * Fills the fragment's factory field. injectMembers resolves a DiscoverViewModel.Factory from the
 * stored provider and passes it to the static injectFactory, which assigns it directly to the
 * fragment.
 */
package com.pelvonex.retirement.ui.discover;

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
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectFactory(instance, factory.get());
  }

  public static void injectFactory(DiscoverFragment instance,
      DiscoverViewModel.Factory factory) {
    // This is a direct field write, so the fragment's factory field cannot be private. Whatever
    // the provider returned, including null, is stored unchanged.
    instance.factory = factory;
  }

  private final Provider<DiscoverViewModel.Factory> factory;

  private DiscoverFragment_MembersInjector(Provider<DiscoverViewModel.Factory> factory) {
    this.factory = factory;
  }
}
