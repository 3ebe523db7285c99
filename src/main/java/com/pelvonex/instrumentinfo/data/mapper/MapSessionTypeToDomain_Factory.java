/*
 * Creates MapSessionTypeToDomain objects through its no-argument constructor. Neither get() nor
 * newInstance() needs any input or shared state.
 */
package com.pelvonex.instrumentinfo.data.mapper;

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
public final class MapSessionTypeToDomain_Factory implements Factory<MapSessionTypeToDomain> {
  @Override
  public MapSessionTypeToDomain get() {
    // There is no caching, so each call constructs a separate mapper.
    return newInstance();
  }

  public static MapSessionTypeToDomain newInstance() {
    return new MapSessionTypeToDomain();
  }

  private static final class InstanceHolder {
    private static final MapSessionTypeToDomain_Factory INSTANCE = new MapSessionTypeToDomain_Factory();
  }
}
