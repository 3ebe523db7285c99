/*
 * Creates BackendRequestIdGenerator objects, which take no dependencies. get() simply delegates to
 * newInstance and returns a new generator on each call.
 */
package com.pelvonex.monitoring.complain.interceptors.id;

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
public final class BackendRequestIdGenerator_Factory implements Factory<BackendRequestIdGenerator> {
  @Override
  public BackendRequestIdGenerator get() {
    return newInstance();
  }

  public static BackendRequestIdGenerator newInstance() {
    return new BackendRequestIdGenerator();
  }

  // Holds one shared factory instance, created by class initialization the first time the holder
  // is accessed. The factory keeps no state, so one copy can serve every caller.
  private static final class InstanceHolder {
    private static final BackendRequestIdGenerator_Factory INSTANCE = new BackendRequestIdGenerator_Factory();
  }
}
