/*
 * Builds MapToTradeButtonError objects, which take no dependencies; the buy and sell market button
 * mappers receive them.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToTradeButtonError_Factory implements Factory<MapToTradeButtonError> {
  @Override
  public MapToTradeButtonError get() {
    // Each call returns a new MapToTradeButtonError via newInstance.
    return newInstance();
  }

  /**
   * Static path that calls the no-argument constructor directly.
   */
  public static MapToTradeButtonError newInstance() {
    return new MapToTradeButtonError();
  }

  private static final class InstanceHolder {
    private static final MapToTradeButtonError_Factory INSTANCE = new MapToTradeButtonError_Factory();
  }
}
