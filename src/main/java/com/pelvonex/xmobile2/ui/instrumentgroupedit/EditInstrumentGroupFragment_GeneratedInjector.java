/*
 * Entry point on the fragment component whose injectFragment fills the edit-instrument-group
 * fragment's fields; Hilt_EditInstrumentGroupFragment.inject casts the component to this type and
 * calls it.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditInstrumentGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditInstrumentGroupFragment_GeneratedInjector {
  void injectFragment(EditInstrumentGroupFragment editInstrumentGroupFragment);
}
