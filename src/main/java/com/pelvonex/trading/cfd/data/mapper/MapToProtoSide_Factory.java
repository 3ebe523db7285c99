/*
 * Creates the side mapper without dependencies. Each get call builds a fresh mapper through
 * newInstance.
 */
package com.pelvonex.trading.cfd.data.mapper;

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
public final class MapToProtoSide_Factory implements Factory<MapToProtoSide> {
  @Override
  public MapToProtoSide get() {
    return newInstance();
  }

  public static MapToProtoSide newInstance() {
    return new MapToProtoSide();
  }

  // This one factory instance is created when the holder class is first used, and it holds no
  // state.
  private static final class InstanceHolder {
    private static final MapToProtoSide_Factory INSTANCE = new MapToProtoSide_Factory();
  }
}
