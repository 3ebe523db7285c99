/*
 * Supplies BrowseViewNavigation objects, which need no dependencies; get() delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.xmobile2.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseViewNavigation_Factory implements Factory<BrowseViewNavigation> {
  @Override
  public BrowseViewNavigation get() {
    // A new BrowseViewNavigation is built on every call, because this factory holds no state to
    // reuse.
    return newInstance();
  }

  public static BrowseViewNavigation newInstance() {
    return new BrowseViewNavigation();
  }

  private static final class InstanceHolder {
    private static final BrowseViewNavigation_Factory INSTANCE = new BrowseViewNavigation_Factory();
  }
}
