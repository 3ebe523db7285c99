package com.pelvonex.savingsportfolio.ui.rebalance;

import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RebalanceFragment_MembersInjector implements MembersInjector<RebalanceFragment> {
  @Override
  public void injectMembers(RebalanceFragment instance) {
  }

  /**
   * These static setters assign the fields directly. RebalanceFragment's viewModelFactory and
   * analytics fields therefore cannot be private.
   */
  public static void injectViewModelFactory(RebalanceFragment instance,
      RebalanceViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(RebalanceFragment instance, IRebalanceAnalytics analytics) {
    instance.analytics = analytics;
  }
}
