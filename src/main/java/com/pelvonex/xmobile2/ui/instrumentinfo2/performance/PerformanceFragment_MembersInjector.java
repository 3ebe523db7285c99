/*
 * Sets PerformanceFragment's one injected field, viewModelFactory, from a provider.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance;


import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  private final Provider<PerformanceViewModel.IPerformanceViewModelFactory> viewModelFactoryProvider;

  public PerformanceFragment_MembersInjector(Provider<PerformanceViewModel.IPerformanceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    // The provider is asked on each injectMembers call, so every fragment gets whatever it returns
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PerformanceFragment instance, PerformanceViewModel.IPerformanceViewModelFactory viewModelFactory) {
    // Writes the field directly; it must run before the fragment's viewModel delegate is first
    // read, because that reads viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
