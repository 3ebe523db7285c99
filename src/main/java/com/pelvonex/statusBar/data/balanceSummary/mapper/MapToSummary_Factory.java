/*
 * Supplies MapToSummary objects to Dagger; with no dependencies, get() delegates to newInstance,
 * which calls the no-argument constructor.
 */
package com.pelvonex.statusBar.data.balanceSummary.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope leaves the binding unscoped, so each get() yields a distinct mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToSummary_Factory implements Factory<MapToSummary> {
  @Override
  public MapToSummary get() {
    return newInstance();
  }

  public static MapToSummary newInstance() {
    return new MapToSummary();
  }

  private static final class InstanceHolder {
    private static final MapToSummary_Factory INSTANCE = new MapToSummary_Factory();
  }
}
