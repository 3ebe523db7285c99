/*
 * Supplies the exchange fragment's view-model factory. injectMembers gets one factory from the
 * provider on each call and passes it to the static setter.
 */
package com.pelvonex.eWallet.ui.exchange;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExchangeFragment_MembersInjector implements MembersInjector<ExchangeFragment> {
  private final Provider<ExchangeViewModel.Factory> viewModelFactoryProvider;

  public ExchangeFragment_MembersInjector(Provider<ExchangeViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so it works for any caller that already holds a
   * factory.
   */
  public static void injectViewModelFactory(ExchangeFragment instance,
      ExchangeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
