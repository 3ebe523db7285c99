/*
 * Supplies the key-set entry for PortfolioProxyViewModel. get() delegates to provideInstance(),
 * which returns KeyModule.provide(), so the value is always true, boxed to Boolean.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  /**
   * Static, so the value can be read without a factory instance.
   */
  public static boolean provideInstance() {
    return PortfolioProxyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortfolioProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
