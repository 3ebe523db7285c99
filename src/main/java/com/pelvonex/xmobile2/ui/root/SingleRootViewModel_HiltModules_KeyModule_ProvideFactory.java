/*
 * Factory<Boolean> for SingleRootViewModel's key-set entry: get() goes through provideKey() to
 * KeyModule.provide(), and autoboxing turns its true into Boolean.TRUE on every call.
 */
package com.pelvonex.xmobile2.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  /**
   * Static path for callers that want the primitive value without a factory instance.
   */
  public static boolean provideKey() {
    return SingleRootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SingleRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
