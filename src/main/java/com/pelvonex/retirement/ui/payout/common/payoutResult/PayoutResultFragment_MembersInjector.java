package com.pelvonex.retirement.ui.payout.common.payoutResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PayoutResultFragment_MembersInjector implements MembersInjector<PayoutResultFragment> {
  @Override
  public void injectMembers(PayoutResultFragment instance) {
    injectFactory(instance, new PayoutResultViewModel_IFactory_Impl());
  }

  /**
   * Writes the field directly, so PayoutResultFragment.factory must not be private and must stay
   * in this package.
   */
  public static void injectFactory(PayoutResultFragment instance,
      PayoutResultViewModel.IFactory factory) {
    instance.factory = factory;
  }
}
