/*
 * Fills the dashboard fragment's view-model factory field. create or the constructor stores one
 * provider; injectMembers takes a factory from it and passes it to the static setter, which
 * assigns the field.
 */
package com.pelvonex.eWallet.ui.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private Provider<DashboardViewModel.Factory> viewModelFactoryProvider;

  public DashboardFragment_MembersInjector(
      Provider<DashboardViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor, so every call returns a new injector around the given provider.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardViewModel.Factory> viewModelFactoryProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The provider is asked on each call, so whether the same factory is reused depends on the
    // provider.
    DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly and can also be called with a factory already in hand, without any
   * provider.
   */
  public static void injectViewModelFactory(DashboardFragment instance,
      DashboardViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
