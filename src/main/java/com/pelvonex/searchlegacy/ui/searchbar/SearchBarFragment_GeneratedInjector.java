/*
 * Entry point installed in FragmentComponent; Hilt_SearchBarFragment.inject casts the fragment's
 * component to this type and calls its one method to fill the fragment's injected members.
 */
package com.pelvonex.searchlegacy.ui.searchbar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchBarFragment.class
)
public interface SearchBarFragment_GeneratedInjector {
  void injectSearchBarFragment(SearchBarFragment searchBarFragment);
}
