/*
 * Installed in Hilt's FragmentComponent. Hilt_SearchFundsFragment.inject casts the component to
 * this entry point and calls its single method, which fills the fields of SearchFundsFragment.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject SearchFundsFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFundsFragment.class
)
@GeneratedEntryPoint
public interface SearchFundsFragment_GeneratedInjector {
  void injectSearchFundsFragment(SearchFundsFragment searchFundsFragment);
}
