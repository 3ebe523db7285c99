/*
 * Exposes the KeyModule's boolean as a factory, which puts the view model's class in Hilt's key
 * set.
 */
package com.pelvonex.statusBar.ui.accountSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true returned by provideKey is boxed to Boolean to fit Factory<Boolean>.
    return provideKey();
  }

  public static boolean provideKey() {
    return AccountSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
