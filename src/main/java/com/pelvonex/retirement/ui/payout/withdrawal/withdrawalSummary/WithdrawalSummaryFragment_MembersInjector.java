/*
 * Fills the summary fragment's single injected member, the view-model factory, from a provider.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawalSummaryFragment_MembersInjector implements MembersInjector<WithdrawalSummaryFragment> {
  private final Provider<WithdrawalSummaryViewModel.IFactory> factoryProvider;

  public WithdrawalSummaryFragment_MembersInjector(
      Provider<WithdrawalSummaryViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(WithdrawalSummaryFragment instance) {
    // Pulls a factory from the provider on each call and hands it to the static setter.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WithdrawalSummaryFragment instance,
      WithdrawalSummaryViewModel.IFactory factory) {
    // Direct field write, so the field must be visible within this package.
    instance.factory = factory;
  }
}
