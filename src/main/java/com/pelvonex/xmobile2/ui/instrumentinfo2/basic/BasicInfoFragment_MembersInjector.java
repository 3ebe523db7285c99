/*
 * Sets BasicInfoFragment's viewModelFactory field from a provider. injectMembers pulls one factory
 * per call and hands it to the static setter, which can also be called directly with a ready
 * factory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  private final Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> viewModelFactoryProvider;

  public BasicInfoFragment_MembersInjector(Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BasicInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BasicInfoFragment instance,
      BasicInfoViewModel.IBasicInfoViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory has to be non-private and visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
