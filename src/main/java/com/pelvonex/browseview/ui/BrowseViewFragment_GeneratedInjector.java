/*
 * Entry point that Hilt_BrowseViewFragment.inject() casts the fragment component to, so the
 * component can fill the fragment's injected fields.
 */
package com.pelvonex.browseview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseViewFragment_GeneratedInjector {
  void inject(BrowseViewFragment browseViewFragment);
}
