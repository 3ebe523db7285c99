/*
 * Supplies MapPromotionStateToDomain objects, which need no dependencies. The factory therefore
 * holds no providers, and get() only delegates to newInstance.
 */
package com.pelvonex.home.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapPromotionStateToDomain_Factory implements Factory<MapPromotionStateToDomain> {
  @Override
  public MapPromotionStateToDomain get() {
    return newInstance();
  }

  /**
   * Each call constructs a fresh mapper; nothing is cached or shared by this method.
   */
  public static MapPromotionStateToDomain newInstance() {
    return new MapPromotionStateToDomain();
  }

  private static final class InstanceHolder {
    private static final MapPromotionStateToDomain_Factory INSTANCE = new MapPromotionStateToDomain_Factory();
  }
}
