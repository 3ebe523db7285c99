/*
 * Supplies MapToPerson to Dagger; get() goes through newInstance(), so every call returns a new
 * object built with no dependencies.
 */
package com.pelvonex.login.domain.logindata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToPerson_Factory implements Factory<MapToPerson> {
  @Override
  public MapToPerson get() {
    return newInstance();
  }

  public static MapToPerson newInstance() {
    return new MapToPerson();
  }

  /**
   * Holds one shared factory, created only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    private static final MapToPerson_Factory INSTANCE = new MapToPerson_Factory();
  }
}
