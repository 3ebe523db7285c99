/*
 * Supplies a fresh MapToMyTradesState on every request, since get forwards to the static
 * newInstance and that calls the no-argument constructor, so no state is kept between calls.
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
public final class MapToMyTradesState_Factory implements Factory<MapToMyTradesState> {
  @Override
  public MapToMyTradesState get() {
    return newInstance();
  }

  public static MapToMyTradesState newInstance() {
    return new MapToMyTradesState();
  }

  // Holds one shared factory that the JVM builds the first time this nested class is touched, so
  // concurrent first accesses still see a single instance.
  private static final class InstanceHolder {
    private static final MapToMyTradesState_Factory INSTANCE = new MapToMyTradesState_Factory();
  }
}
