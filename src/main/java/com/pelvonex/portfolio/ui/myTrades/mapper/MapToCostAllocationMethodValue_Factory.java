/*
 * Supplies a fresh MapToCostAllocationMethodValue on every request, since get forwards to the
 * static newInstance and that calls the no-argument constructor, so no state is kept between
 * calls.
 */
package com.pelvonex.portfolio.ui.myTrades.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapToCostAllocationMethodValue_Factory implements Factory<MapToCostAllocationMethodValue> {
  @Override
  public MapToCostAllocationMethodValue get() {
    return newInstance();
  }

  public static MapToCostAllocationMethodValue newInstance() {
    return new MapToCostAllocationMethodValue();
  }

  // Holds one shared factory that the JVM builds the first time this nested class is touched, so
  // concurrent first accesses still see a single instance without any locking here.
  private static final class InstanceHolder {
    private static final MapToCostAllocationMethodValue_Factory INSTANCE = new MapToCostAllocationMethodValue_Factory();
  }
}
