/*
 * Entry point installed in FragmentComponent; Hilt_SearchSubAssetClassFragment.inject casts the
 * fragment's component to this type and calls its single method to inject the fragment's members.
 */
package com.pelvonex.searchlegacy.ui.subassetclasses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchSubAssetClassFragment.class
)
public interface SearchSubAssetClassFragment_GeneratedInjector {
  void injectSearchSubAssetClassFragment(SearchSubAssetClassFragment searchSubAssetClassFragment);
}
