/*
 * Supplies MapToPayoutResultPendingPageData objects: get() calls the static newInstance(), which
 * runs the no-argument constructor, so each request gets a new mapper and the factory has no
 * dependencies of its own.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToPayoutResultPendingPageData_Factory implements Factory<MapToPayoutResultPendingPageData> {
  @Override
  public MapToPayoutResultPendingPageData get() {
    return newInstance();
  }

  public static MapToPayoutResultPendingPageData newInstance() {
    return new MapToPayoutResultPendingPageData();
  }

  private static final class InstanceHolder {
    private static final MapToPayoutResultPendingPageData_Factory INSTANCE = new MapToPayoutResultPendingPageData_Factory();
  }
}
