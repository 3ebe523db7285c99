/*
 * Supplies MapToBalanceSummary objects to Dagger; with no dependencies, get() simply delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.statusBar.data.balanceSummary.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope marks the binding as unscoped, so each get() returns a distinct mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToBalanceSummary_Factory implements Factory<MapToBalanceSummary> {
  @Override
  public MapToBalanceSummary get() {
    return newInstance();
  }

  public static MapToBalanceSummary newInstance() {
    return new MapToBalanceSummary();
  }

  private static final class InstanceHolder {
    private static final MapToBalanceSummary_Factory INSTANCE = new MapToBalanceSummary_Factory();
  }
}
