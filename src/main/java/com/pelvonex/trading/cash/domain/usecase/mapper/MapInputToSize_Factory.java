/*
 * Supplies MapInputToSize objects through Dagger's Factory contract: get forwards to the static
 * newInstance, which calls the no-argument constructor, so every call returns a new object and no
 * state is shared.
 */
package com.pelvonex.trading.cash.domain.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapInputToSize_Factory implements Factory<MapInputToSize> {
  @Override
  public MapInputToSize get() {
    return newInstance();
  }

  public static MapInputToSize newInstance() {
    return new MapInputToSize();
  }

  private static final class InstanceHolder {
    private static final MapInputToSize_Factory INSTANCE = new MapInputToSize_Factory();
  }
}
