/*
 * Creates MapSetPersonLanguageError objects for Dagger; with no dependencies, get forwards to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.centralLanguage.data.mapper;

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
public final class MapSetPersonLanguageError_Factory implements Factory<MapSetPersonLanguageError> {
  @Override
  public MapSetPersonLanguageError get() {
    return newInstance();
  }

  public static MapSetPersonLanguageError newInstance() {
    return new MapSetPersonLanguageError();
  }

  // The holder idiom defers creating INSTANCE until this nested class is first accessed, relying
  // on JVM class initialization to create it once.
  private static final class InstanceHolder {
    private static final MapSetPersonLanguageError_Factory INSTANCE = new MapSetPersonLanguageError_Factory();
  }
}
