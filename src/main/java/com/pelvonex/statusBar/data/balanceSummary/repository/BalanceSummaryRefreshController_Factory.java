/*
 * Supplies BalanceSummaryRefreshController objects to Dagger, creating each one through
 * newInstance with the no-argument constructor.
 */
package com.pelvonex.statusBar.data.balanceSummary.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded only as metadata: get() constructs a new controller on every call,
 * so reusing one instance depends on whatever caches this factory's results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BalanceSummaryRefreshController_Factory implements Factory<BalanceSummaryRefreshController> {
  @Override
  public BalanceSummaryRefreshController get() {
    return newInstance();
  }

  public static BalanceSummaryRefreshController newInstance() {
    return new BalanceSummaryRefreshController();
  }

  private static final class InstanceHolder {
    private static final BalanceSummaryRefreshController_Factory INSTANCE = new BalanceSummaryRefreshController_Factory();
  }
}
