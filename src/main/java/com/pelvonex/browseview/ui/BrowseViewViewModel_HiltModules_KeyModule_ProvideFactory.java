/*
 * Exposes the key module's constant true as a Boolean factory, which marks BrowseViewViewModel's
 * class in Hilt's view model key set.
 */
package com.pelvonex.browseview.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true returned by provide() is boxed into a Boolean here.
    return provide();
  }

  public static boolean provide() {
    return BrowseViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this single instance the first time InstanceHolder is
     * used.
     */
    private static final BrowseViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
