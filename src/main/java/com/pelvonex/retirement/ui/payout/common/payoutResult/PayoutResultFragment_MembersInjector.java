/*
 * Fills the injected field of PayoutResultFragment: injectMembers() takes one
 * PayoutResultViewModel.IFactory from the provider and passes it to the static injectFactory(),
 * which can also be called directly when a factory is already at hand.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayoutResultFragment_MembersInjector implements MembersInjector<PayoutResultFragment> {
  private final Provider<PayoutResultViewModel.IFactory> factoryProvider;

  public PayoutResultFragment_MembersInjector(Provider<PayoutResultViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayoutResultFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayoutResultFragment instance,
      PayoutResultViewModel.IFactory factory) {
    // This assigns the field directly, so factory must stay non-private for this class to compile.
    instance.factory = factory;
  }
}
