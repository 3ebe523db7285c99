/*
 * Lets the component read KeyModule's key-set entry through the Dagger Factory interface, like any
 * other binding.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInvestorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Static delegate to the module; get boxes the primitive result into a Boolean.
    return SearchInvestorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchInvestorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchInvestorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
