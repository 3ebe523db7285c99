/*
 * Fills ReturnSummaryFragment's factory field with the ReturnSummaryViewModel.IFactory its
 * provider supplies.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReturnSummaryFragment_MembersInjector implements MembersInjector<ReturnSummaryFragment> {
  private final Provider<ReturnSummaryViewModel.IFactory> factoryProvider;

  public ReturnSummaryFragment_MembersInjector(Provider<ReturnSummaryViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ReturnSummaryFragment instance) {
    // The provider is read on each injectMembers call, so each fragment gets whatever instance it
    // returns then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReturnSummaryFragment instance,
      ReturnSummaryViewModel.IFactory factory) {
    // Assigns the field directly, so factory must stay visible to this package.
    instance.factory = factory;
  }
}
