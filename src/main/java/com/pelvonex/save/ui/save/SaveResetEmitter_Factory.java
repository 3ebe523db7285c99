/*
 * Builds SaveResetEmitter instances with no dependencies; get and newInstance both return a new
 * emitter on every call.
 */
package com.pelvonex.save.ui.save;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the Singleton scope, but this class itself keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveResetEmitter_Factory implements Factory<SaveResetEmitter> {
  @Override
  public SaveResetEmitter get() {
    return newInstance();
  }

  public static SaveResetEmitter newInstance() {
    return new SaveResetEmitter();
  }

  private static final class InstanceHolder {
    private static final SaveResetEmitter_Factory INSTANCE = new SaveResetEmitter_Factory();
  }
}
