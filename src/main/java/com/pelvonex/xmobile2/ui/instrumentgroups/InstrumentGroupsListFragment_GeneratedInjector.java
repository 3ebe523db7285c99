/*
 * Hilt entry point on the fragment component that the base class's inject() casts the generated
 * component to, so it can fill the fragment's injected fields.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstrumentGroupsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstrumentGroupsListFragment_GeneratedInjector {
  void injectFragment(InstrumentGroupsListFragment instrumentGroupsListFragment);
}
