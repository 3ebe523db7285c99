/*
 * Creates StatusButtonStateFactory objects, which need no dependencies; get() and newInstance()
 * both call the no-argument constructor and return a new object each time.
 */
package com.pelvonex.statusBar.ui.statusButton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusButtonStateFactory_Factory implements Factory<StatusButtonStateFactory> {
  @Override
  public StatusButtonStateFactory get() {
    return newInstance();
  }

  public static StatusButtonStateFactory newInstance() {
    return new StatusButtonStateFactory();
  }

  /**
   * InstanceHolder keeps one factory in a static field, created when the holder class is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final StatusButtonStateFactory_Factory INSTANCE = new StatusButtonStateFactory_Factory();
  }
}
