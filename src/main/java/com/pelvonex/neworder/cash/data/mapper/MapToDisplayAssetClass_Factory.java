/*
 * Dagger factory for MapToDisplayAssetClass, a mapper with no dependencies. get() goes through
 * newInstance, which calls the no-argument constructor, so each call returns a new object.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToDisplayAssetClass_Factory implements Factory<MapToDisplayAssetClass> {
  @Override
  public MapToDisplayAssetClass get() {
    return newInstance();
  }

  public static MapToDisplayAssetClass newInstance() {
    return new MapToDisplayAssetClass();
  }

  /**
   * Holds one shared factory, created the first time this nested class is used.
   */
  private static final class InstanceHolder {
    private static final MapToDisplayAssetClass_Factory INSTANCE = new MapToDisplayAssetClass_Factory();
  }
}
