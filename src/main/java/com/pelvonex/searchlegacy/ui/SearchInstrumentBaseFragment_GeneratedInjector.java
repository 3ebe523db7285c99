/*
 * Entry point installed in the fragment component; Hilt_SearchInstrumentBaseFragment casts its
 * generated component to this type and calls injectFragment to fill the fragment's fields.
 */
package com.pelvonex.searchlegacy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchInstrumentBaseFragment.class
)
@GeneratedEntryPoint
public interface SearchInstrumentBaseFragment_GeneratedInjector {
  void injectFragment(SearchInstrumentBaseFragment fragment);
}
