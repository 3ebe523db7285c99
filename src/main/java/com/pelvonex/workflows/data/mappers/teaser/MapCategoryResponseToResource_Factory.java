/*
 * Supplies MapCategoryResponseToResource objects through Dagger's Factory interface. The mapper
 * has no dependencies, so get goes through newInstance to the no-argument constructor and builds a
 * new mapper on each call.
 */
package com.pelvonex.workflows.data.mappers.teaser;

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
public final class MapCategoryResponseToResource_Factory implements Factory<MapCategoryResponseToResource> {
  @Override
  public MapCategoryResponseToResource get() {
    return newInstance();
  }

  public static MapCategoryResponseToResource newInstance() {
    return new MapCategoryResponseToResource();
  }

  // The JVM creates INSTANCE once, when this holder class is first accessed. The factory keeps no
  // state, so one shared instance is enough.
  private static final class InstanceHolder {
    private static final MapCategoryResponseToResource_Factory INSTANCE = new MapCategoryResponseToResource_Factory();
  }
}
