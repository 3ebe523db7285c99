/*
 * Entry point installed in the fragment component. Hilt_SearchInstrumentsForGroupsFragment casts
 * the component to this type and calls inject on itself once, during attach.
 */
package com.pelvonex.searchlegacy.ui.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SearchInstrumentsForGroupsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchInstrumentsForGroupsFragment_GeneratedInjector {
   void inject(SearchInstrumentsForGroupsFragment searchInstrumentsForGroupsFragment);
}
