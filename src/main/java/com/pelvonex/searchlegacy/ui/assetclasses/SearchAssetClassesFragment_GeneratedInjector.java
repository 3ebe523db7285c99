/*
 * Entry point installed in the fragment component; Hilt_SearchAssetClassesFragment.inject casts
 * its component to this type and calls injectFragment to inject the fragment's members.
 */
package com.pelvonex.searchlegacy.ui.assetclasses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchAssetClassesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchAssetClassesFragment_GeneratedInjector {
  void injectFragment(SearchAssetClassesFragment searchAssetClassesFragment);
}
