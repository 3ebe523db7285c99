/*
 * Dagger factory for the boolean key-set entry declared in
 * TopBannerViewModel_HiltModules.KeyModule; get boxes the value that KeyModule.provide returns.
 */
package com.pelvonex.topBanner.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static, so the value can be read without creating this factory; it is always true, the
   * constant KeyModule.provide returns.
   */
  public static boolean provide() {
    return TopBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
