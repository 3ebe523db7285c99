/*
 * Creates MapGetPersonLanguageError objects for Dagger; the mapper takes no dependencies, so get
 * forwards to newInstance, which calls the no-argument constructor.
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
public final class MapGetPersonLanguageError_Factory implements Factory<MapGetPersonLanguageError> {
  @Override
  public MapGetPersonLanguageError get() {
    return newInstance();
  }

  public static MapGetPersonLanguageError newInstance() {
    return new MapGetPersonLanguageError();
  }

  // The holder idiom defers creating INSTANCE until this nested class is first accessed, relying
  // on JVM class initialization to create it once.
  private static final class InstanceHolder {
    private static final MapGetPersonLanguageError_Factory INSTANCE = new MapGetPersonLanguageError_Factory();
  }
}
