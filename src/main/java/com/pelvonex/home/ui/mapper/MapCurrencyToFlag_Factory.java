/*
 * A Dagger factory for MapCurrencyToFlag, which has no dependencies. get and newInstance both call
 * the no-argument constructor, so each call returns a new mapper.
 */
package com.pelvonex.home.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCurrencyToFlag_Factory implements Factory<MapCurrencyToFlag> {
  @Override
  public MapCurrencyToFlag get() {
    return newInstance();
  }

  public static MapCurrencyToFlag newInstance() {
    return new MapCurrencyToFlag();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final MapCurrencyToFlag_Factory INSTANCE = new MapCurrencyToFlag_Factory();
  }
}
