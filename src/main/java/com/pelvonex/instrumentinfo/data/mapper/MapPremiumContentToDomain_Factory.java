/*
 * Builds MapPremiumContentToDomain objects for dependency injection. The mapper takes no
 * constructor arguments, so get() and newInstance() both just call its no-argument constructor.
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
public final class MapPremiumContentToDomain_Factory implements Factory<MapPremiumContentToDomain> {
  @Override
  public MapPremiumContentToDomain get() {
    // Delegates to newInstance, so every get() call returns a fresh mapper rather than a cached
    // one.
    return newInstance();
  }

  public static MapPremiumContentToDomain newInstance() {
    return new MapPremiumContentToDomain();
  }

  private static final class InstanceHolder {
    private static final MapPremiumContentToDomain_Factory INSTANCE = new MapPremiumContentToDomain_Factory();
  }
}
