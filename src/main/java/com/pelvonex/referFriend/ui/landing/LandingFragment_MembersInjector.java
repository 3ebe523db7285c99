/*
 * Fills LandingFragment's factory field. injectMembers takes one LandingViewModel.IFactory from
 * the provider and hands it to the static injectFactory, which assigns the field directly.
 */
package com.pelvonex.referFriend.ui.landing;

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
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<LandingViewModel.IFactory> viewModelFactoryProvider;

  public LandingFragment_MembersInjector(
      Provider<LandingViewModel.IFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // Takes a value from the provider on every call; whether it is the same instance each time
    // depends on the binding behind the provider.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(LandingFragment instance,
      LandingViewModel.IFactory viewModelFactory) {
    // Direct field write, so factory must stay visible to this package.
    instance.factory = viewModelFactory;
  }
}
