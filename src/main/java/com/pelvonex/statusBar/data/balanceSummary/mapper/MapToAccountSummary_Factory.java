/*
 * Supplies MapToAccountSummary objects to Dagger; with no dependencies, get() simply delegates to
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
public final class MapToAccountSummary_Factory implements Factory<MapToAccountSummary> {
  @Override
  public MapToAccountSummary get() {
    return newInstance();
  }

  public static MapToAccountSummary newInstance() {
    return new MapToAccountSummary();
  }

  private static final class InstanceHolder {
    private static final MapToAccountSummary_Factory INSTANCE = new MapToAccountSummary_Factory();
  }
}
