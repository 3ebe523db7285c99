/*
 * Supplies MapToCalculatedVolume objects to Dagger. The mapper needs no dependencies, so get() and
 * newInstance both just call its no-argument constructor, and each call returns a new mapper.
 */
package com.pelvonex.trading.legacy.calculatedvolume.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapToCalculatedVolume_Factory implements Factory<MapToCalculatedVolume> {
  @Override
  public MapToCalculatedVolume get() {
    return newInstance();
  }

  public static MapToCalculatedVolume newInstance() {
    return new MapToCalculatedVolume();
  }

  // The JVM initializes this nested class only on its first use, which gives one shared factory
  // instance without explicit locking.
  private static final class InstanceHolder {
    private static final MapToCalculatedVolume_Factory INSTANCE = new MapToCalculatedVolume_Factory();
  }
}
