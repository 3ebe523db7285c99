/*
 * Entry point through which the fragment component injects SearchFragment's fields.
 * Hilt_SearchFragment casts its component to this type and calls injectFragment at most once per
 * fragment.
 */
package com.pelvonex.search.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchFragment_GeneratedInjector {
  void injectFragment(SearchFragment searchFragment);
}
