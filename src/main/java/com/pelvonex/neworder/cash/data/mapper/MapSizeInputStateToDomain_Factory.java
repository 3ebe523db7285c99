/*
 * Dagger factory for MapSizeInputStateToDomain, which takes no dependencies. get() delegates to
 * newInstance, so each call builds a fresh mapper.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapSizeInputStateToDomain_Factory implements Factory<MapSizeInputStateToDomain> {
  @Override
  public MapSizeInputStateToDomain get() {
    return newInstance();
  }

  public static MapSizeInputStateToDomain newInstance() {
    return new MapSizeInputStateToDomain();
  }

  /**
   * INSTANCE is built once, when this nested class is first touched, and JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MapSizeInputStateToDomain_Factory INSTANCE = new MapSizeInputStateToDomain_Factory();
  }
}
