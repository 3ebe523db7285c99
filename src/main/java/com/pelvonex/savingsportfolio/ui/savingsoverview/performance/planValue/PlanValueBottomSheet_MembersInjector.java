package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue;

import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlanValueBottomSheet_MembersInjector implements MembersInjector<PlanValueBottomSheet> {
  public static void injectAnalytics(PlanValueBottomSheet instance, ISavingsOverviewAnalytics analytics) {
    // Writes the field directly, so analytics must not be private and stays unset until injection
    // runs.
    instance.analytics = analytics;
  }
}
