/*
 * Supplies the Boolean entry that marks SearchSubAssetClassesViewModel in Hilt's view-model key
 * set; get() boxes provideKey, which returns KeyModule.provide(), always true.
 */
package com.pelvonex.searchlegacy.ui.subassetclasses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSubAssetClassesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return SearchSubAssetClassesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initialises InstanceHolder, and so creates this instance, only on its
     * first access.
     */
    private static final SearchSubAssetClassesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSubAssetClassesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
