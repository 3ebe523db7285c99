/*
 * Supplies MapStyleResponseToStyle objects through Dagger's Factory interface. The mapper takes no
 * dependencies, so every get call builds a new one with the no-argument constructor.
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
public final class MapStyleResponseToStyle_Factory implements Factory<MapStyleResponseToStyle> {
  @Override
  public MapStyleResponseToStyle get() {
    return newInstance();
  }

  public static MapStyleResponseToStyle newInstance() {
    return new MapStyleResponseToStyle();
  }

  // The JVM creates INSTANCE once, when this holder class is first accessed. One shared factory is
  // enough because it holds no state.
  private static final class InstanceHolder {
    private static final MapStyleResponseToStyle_Factory INSTANCE = new MapStyleResponseToStyle_Factory();
  }
}
