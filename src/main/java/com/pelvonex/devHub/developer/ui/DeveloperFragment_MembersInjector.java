/*
 * Sets DeveloperFragment's injected field. injectMembers fetches a
 * HeaderViewModel.IHeaderViewModelFactory from the stored provider and passes it to the static
 * injectHeaderViewModelFactory, which writes the field.
 */
package com.pelvonex.devHub.developer.ui;

import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperFragment_MembersInjector implements MembersInjector<DeveloperFragment> {
  private javax.inject.Provider<HeaderViewModel.IHeaderViewModelFactory> headerViewModelFactoryProvider;

  public DeveloperFragment_MembersInjector(
      javax.inject.Provider<HeaderViewModel.IHeaderViewModelFactory> headerViewModelFactoryProvider) {
    this.headerViewModelFactoryProvider = headerViewModelFactoryProvider;
  }

  public static MembersInjector<DeveloperFragment> create(
      javax.inject.Provider<HeaderViewModel.IHeaderViewModelFactory> headerViewModelFactoryProvider) {
    return new DeveloperFragment_MembersInjector(headerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeveloperFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice could assign a
    // different factory. Hilt_DeveloperFragment's injected flag limits this to once per instance.
    injectHeaderViewModelFactory(instance, headerViewModelFactoryProvider.get());
  }

  public static void injectHeaderViewModelFactory(DeveloperFragment instance,
      HeaderViewModel.IHeaderViewModelFactory headerViewModelFactory) {
    // This is a direct field write, so the field must be visible from this package, not private.
    instance.headerViewModelFactory = headerViewModelFactory;
  }
}
