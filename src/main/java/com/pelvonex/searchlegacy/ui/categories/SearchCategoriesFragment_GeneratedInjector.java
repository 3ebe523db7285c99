/*
 * Entry point installed in the fragment component; Hilt_SearchCategoriesFragment.inject casts its
 * component to this interface and calls injectFragment to inject the fragment's members.
 */
package com.pelvonex.searchlegacy.ui.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCategoriesFragment_GeneratedInjector {
  void injectFragment(SearchCategoriesFragment searchCategoriesFragment);
}
