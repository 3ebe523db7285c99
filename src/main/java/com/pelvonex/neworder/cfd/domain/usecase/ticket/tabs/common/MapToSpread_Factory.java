/*
 * Builds MapToSpread objects, which take no dependencies.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToSpread_Factory implements Factory<MapToSpread> {
  @Override
  public MapToSpread get() {
    // Goes through newInstance, so each call yields a new MapToSpread.
    return newInstance();
  }

  /**
   * Static path that calls the no-argument constructor without a factory instance.
   */
  public static MapToSpread newInstance() {
    return new MapToSpread();
  }

  private static final class InstanceHolder {
    private static final MapToSpread_Factory INSTANCE = new MapToSpread_Factory();
  }
}
