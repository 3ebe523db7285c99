/*
 * Supplies MapToMarketStateFromSessionType objects through Dagger's Factory interface. With no
 * dependencies to resolve, get() calls the static newInstance(), which invokes the no-argument
 * constructor. That gives a new mapper on every call, and nothing is cached.
 */
package com.pelvonex.calculator.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToMarketStateFromSessionType_Factory implements Factory<MapToMarketStateFromSessionType> {
  private static final class InstanceHolder {
    private static final MapToMarketStateFromSessionType_Factory INSTANCE = new MapToMarketStateFromSessionType_Factory();
  }

  @Override
  public MapToMarketStateFromSessionType get() {
    return newInstance();
  }

  public static MapToMarketStateFromSessionType newInstance() {
    return new MapToMarketStateFromSessionType();
  }
}
