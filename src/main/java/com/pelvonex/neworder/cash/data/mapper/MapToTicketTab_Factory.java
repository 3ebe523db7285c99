/*
 * Dagger factory for MapToTicketTab, a mapper with no constructor arguments. Each get() goes
 * through newInstance and returns a new object.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToTicketTab_Factory implements Factory<MapToTicketTab> {
  @Override
  public MapToTicketTab get() {
    return newInstance();
  }

  public static MapToTicketTab newInstance() {
    return new MapToTicketTab();
  }

  /**
   * One shared factory, created when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final MapToTicketTab_Factory INSTANCE = new MapToTicketTab_Factory();
  }
}
