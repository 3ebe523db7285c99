/*
 * Creates MapDoubleToBusinessString objects, which need no dependencies; both get and the static
 * newInstance build a new one on each call.
 */
package com.pelvonex.instrumentinfo.ui.content.mapper;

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
    "deprecation"
})
public final class MapDoubleToBusinessString_Factory implements Factory<MapDoubleToBusinessString> {
  @Override
  public MapDoubleToBusinessString get() {
    return newInstance();
  }

  public static MapDoubleToBusinessString newInstance() {
    return new MapDoubleToBusinessString();
  }

  // Holds one factory instance, which the JVM creates only when InstanceHolder is first accessed.
  private static final class InstanceHolder {
    private static final MapDoubleToBusinessString_Factory INSTANCE = new MapDoubleToBusinessString_Factory();
  }
}
