/*
 * Creates MapResponseToException objects, which take no dependencies; get() and newInstance both
 * just call the no-argument constructor.
 */
package com.pelvonex.backend.informationpanel;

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
    "KotlinInternalInJava"
})
public final class MapResponseToException_Factory implements Factory<MapResponseToException> {
  @Override
  public MapResponseToException get() {
    return newInstance();
  }

  public static MapResponseToException newInstance() {
    return new MapResponseToException();
  }

  // Uses the holder idiom: the JVM initializes INSTANCE only when InstanceHolder is first touched,
  // giving one shared factory without explicit synchronization.
  private static final class InstanceHolder {
    private static final MapResponseToException_Factory INSTANCE = new MapResponseToException_Factory();
  }
}
