/*
 * Hilt installs this entry point in the fragment component, and Hilt_SearchInvestorsFragment casts
 * its component to it to inject its fields.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchInvestorsFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface SearchInvestorsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields.
   */
  void inject(SearchInvestorsFragment searchInvestorsFragment);
}
