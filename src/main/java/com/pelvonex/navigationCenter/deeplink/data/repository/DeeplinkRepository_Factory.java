/*
 * Creates DeeplinkRepository objects, which need no constructor arguments. get() just delegates to
 * the static newInstance.
 */
package com.pelvonex.navigationCenter.deeplink.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata. get() itself keeps no instance and
 * returns a new repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DeeplinkRepository_Factory implements Factory<DeeplinkRepository> {
  @Override
  public DeeplinkRepository get() {
    return newInstance();
  }

  public static DeeplinkRepository newInstance() {
    return new DeeplinkRepository();
  }

  private static final class InstanceHolder {
    private static final DeeplinkRepository_Factory INSTANCE = new DeeplinkRepository_Factory();
  }
}
