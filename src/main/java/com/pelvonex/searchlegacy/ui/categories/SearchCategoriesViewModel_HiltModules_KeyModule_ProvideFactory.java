/*
 * Factory form of the key-set marker: get boxes what provide returns, and provide defers to
 * KeyModule.provide, so the result is always true.
 */
package com.pelvonex.searchlegacy.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SearchCategoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created only when the holder class is first referenced.
   */
  private static final class InstanceHolder {
    private static final SearchCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
