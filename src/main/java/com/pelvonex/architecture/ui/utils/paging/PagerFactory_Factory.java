/*
 * Supplies PagerFactory objects to the injection graph: get delegates to newInstance, which calls
 * the no-argument constructor, so every get call returns a new object and no instance is kept here
 * despite the Singleton scope marker.
 */
package com.pelvonex.architecture.ui.utils.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PagerFactory_Factory implements Factory<PagerFactory> {
  @Override
  public PagerFactory get() {
    return newInstance();
  }

  public static PagerFactory newInstance() {
    return new PagerFactory();
  }

  private static final class InstanceHolder {
    private static final PagerFactory_Factory INSTANCE = new PagerFactory_Factory();
  }
}
