/*
 * Entry point that the fragment component exposes so the base class can inject the members of a
 * NewsListFragment.
 */
package com.pelvonex.news.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsListFragment_GeneratedInjector {
  /**
   * Called by Hilt_NewsListFragment.inject after its one-time guard.
   */
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
