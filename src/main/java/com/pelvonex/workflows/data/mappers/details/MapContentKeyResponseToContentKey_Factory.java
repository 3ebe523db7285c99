/*
 * Supplies MapContentKeyResponseToContentKey objects through Dagger's Factory interface. The
 * mapper takes no dependencies, so get delegates to newInstance, which calls the no-argument
 * constructor and builds a new mapper each time.
 */
package com.pelvonex.workflows.data.mappers.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapContentKeyResponseToContentKey_Factory implements Factory<MapContentKeyResponseToContentKey> {
  @Override
  public MapContentKeyResponseToContentKey get() {
    return newInstance();
  }

  public static MapContentKeyResponseToContentKey newInstance() {
    return new MapContentKeyResponseToContentKey();
  }

  // The JVM creates this stateless factory instance once, when the holder class is first accessed.
  private static final class InstanceHolder {
    private static final MapContentKeyResponseToContentKey_Factory INSTANCE = new MapContentKeyResponseToContentKey_Factory();
  }
}
