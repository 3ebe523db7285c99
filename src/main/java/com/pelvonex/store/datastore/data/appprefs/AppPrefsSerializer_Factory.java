/*
 * Creates AppPrefsSerializer objects. The serializer needs no dependencies, so get simply calls
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.store.datastore.data.appprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither scope nor qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppPrefsSerializer_Factory implements Factory<AppPrefsSerializer> {
  @Override
  public AppPrefsSerializer get() {
    return newInstance();
  }

  // Takes no arguments, unlike the Json-based serializer factories.
  public static AppPrefsSerializer newInstance() {
    return new AppPrefsSerializer();
  }

  // Holds one shared factory. The JVM creates it only when the holder class is first used.
  private static final class InstanceHolder {
    private static final AppPrefsSerializer_Factory INSTANCE = new AppPrefsSerializer_Factory();
  }
}
