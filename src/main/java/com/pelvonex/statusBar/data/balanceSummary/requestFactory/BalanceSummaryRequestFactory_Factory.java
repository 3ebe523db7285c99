/*
 * Supplies BalanceSummaryRequestFactory objects to Dagger; get() delegates to newInstance, which
 * uses the no-argument constructor because the type has no injected dependencies.
 */
package com.pelvonex.statusBar.data.balanceSummary.requestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope leaves the binding unscoped, so every get() produces a separate request factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceSummaryRequestFactory_Factory implements Factory<BalanceSummaryRequestFactory> {
  @Override
  public BalanceSummaryRequestFactory get() {
    return newInstance();
  }

  public static BalanceSummaryRequestFactory newInstance() {
    return new BalanceSummaryRequestFactory();
  }

  private static final class InstanceHolder {
    private static final BalanceSummaryRequestFactory_Factory INSTANCE = new BalanceSummaryRequestFactory_Factory();
  }
}
