/*
 * Entry point in the fragment component. Hilt_SearchInstrumentsFragment casts the component to
 * this type to inject the fragment once, during attach.
 */
package com.pelvonex.searchlegacy.ui.instruments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SearchInstrumentsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchInstrumentsFragment_GeneratedInjector {
   void inject(SearchInstrumentsFragment searchInstrumentsFragment);
}
