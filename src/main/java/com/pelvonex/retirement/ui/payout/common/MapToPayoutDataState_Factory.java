/*
 * Supplies MapToPayoutDataState objects on request: get() delegates to the static newInstance(),
 * which calls the no-argument constructor, so every request yields a new instance and the factory
 * itself keeps no state.
 */
package com.pelvonex.retirement.ui.payout.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToPayoutDataState_Factory implements Factory<MapToPayoutDataState> {
  @Override
  public MapToPayoutDataState get() {
    return newInstance();
  }

  public static MapToPayoutDataState newInstance() {
    return new MapToPayoutDataState();
  }

  private static final class InstanceHolder {
    private static final MapToPayoutDataState_Factory INSTANCE = new MapToPayoutDataState_Factory();
  }
}
