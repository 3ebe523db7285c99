package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation;

import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RebalanceConfirmationBottomSheet_MembersInjector implements MembersInjector<RebalanceConfirmationBottomSheet> {
  @Override
  public void injectMembers(RebalanceConfirmationBottomSheet instance) {
  }

  /**
   * These static setters assign the fields directly. RebalanceConfirmationBottomSheet's analytics
   * and viewModelFactory fields therefore cannot be private.
   */
  public static void injectAnalytics(RebalanceConfirmationBottomSheet instance,
      IRebalanceAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(RebalanceConfirmationBottomSheet instance,
      RebalanceConfirmationViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
