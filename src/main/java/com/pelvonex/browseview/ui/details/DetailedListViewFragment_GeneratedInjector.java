/*
 * Declares the entry point Hilt installs in the fragment component, so that component can fill a
 * DetailedListViewFragment's injected fields through inject.
 */
package com.pelvonex.browseview.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DetailedListViewFragment.class)
@GeneratedEntryPoint
public interface DetailedListViewFragment_GeneratedInjector {
  void inject(DetailedListViewFragment detailedListViewFragment);
}
