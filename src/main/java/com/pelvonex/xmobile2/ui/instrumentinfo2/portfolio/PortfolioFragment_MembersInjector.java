/*
 * Sets PortfolioFragment's one injected field, viewModelFactory, from a provider.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio;


import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PortfolioFragment_MembersInjector implements MembersInjector<PortfolioFragment> {
  private final Provider<PortfolioViewModel.IPortfolioViewModelFactory> viewModelFactoryProvider;

  public PortfolioFragment_MembersInjector(Provider<PortfolioViewModel.IPortfolioViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PortfolioFragment instance) {
    // The provider is asked on every injectMembers call, so each fragment receives whatever it
    // returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PortfolioFragment instance, PortfolioViewModel.IPortfolioViewModelFactory viewModelFactory) {
    // Writes the field directly; this must happen before the fragment's viewModel delegate first
    // runs, since that reads viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
