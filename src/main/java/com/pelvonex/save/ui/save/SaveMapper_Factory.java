/*
 * Builds SaveMapper instances with no dependencies; get forwards to newInstance, which calls the
 * no-argument constructor and returns a new mapper each time.
 */
package com.pelvonex.save.ui.save;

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
public final class SaveMapper_Factory implements Factory<SaveMapper> {
  @Override
  public SaveMapper get() {
    // Nothing to resolve, so get only forwards.
    return newInstance();
  }

  public static SaveMapper newInstance() {
    return new SaveMapper();
  }

  private static final class InstanceHolder {
    private static final SaveMapper_Factory INSTANCE = new SaveMapper_Factory();
  }
}
