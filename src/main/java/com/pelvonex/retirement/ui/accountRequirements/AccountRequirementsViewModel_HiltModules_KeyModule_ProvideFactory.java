/*
 * Supplies the boolean that marks AccountRequirementsViewModel in Hilt's view-model key set. It
 * does this by delegating to KeyModule.provide, which always returns true, so get and provide give
 * the same value on every call.
 */
package com.pelvonex.retirement.ui.accountRequirements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRequirementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AccountRequirementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance of this field-less factory, created when the holder class is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final AccountRequirementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRequirementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
