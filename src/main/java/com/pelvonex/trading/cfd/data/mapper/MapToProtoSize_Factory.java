/*
 * Creates the size mapper, which has no dependencies; get delegates to newInstance, giving a new
 * mapper per call.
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
public final class MapToProtoSize_Factory implements Factory<MapToProtoSize> {
  @Override
  public MapToProtoSize get() {
    return newInstance();
  }

  public static MapToProtoSize newInstance() {
    return new MapToProtoSize();
  }

  // Created lazily with the holder class, this single factory keeps no state and can be shared.
  private static final class InstanceHolder {
    private static final MapToProtoSize_Factory INSTANCE = new MapToProtoSize_Factory();
  }
}
