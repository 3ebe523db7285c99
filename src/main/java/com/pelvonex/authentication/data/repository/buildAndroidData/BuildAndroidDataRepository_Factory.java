/*
 * Supplies BuildAndroidDataRepository objects that need no dependencies; get forwards to
 * newInstance and its no-argument constructor, so no repository is cached and every call yields a
 * fresh one.
 */
package com.pelvonex.authentication.data.repository.buildAndroidData;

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
public final class BuildAndroidDataRepository_Factory implements Factory<BuildAndroidDataRepository> {
  @Override
  public BuildAndroidDataRepository get() {
    return newInstance();
  }

  public static BuildAndroidDataRepository newInstance() {
    return new BuildAndroidDataRepository();
  }

  // Holds one shared factory object, built lazily when this nested class is first loaded.
  private static final class InstanceHolder {
    private static final BuildAndroidDataRepository_Factory INSTANCE = new BuildAndroidDataRepository_Factory();
  }
}
