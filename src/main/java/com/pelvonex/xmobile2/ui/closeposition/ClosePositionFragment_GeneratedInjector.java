/*
 * Entry point installed in the fragment component; Hilt_ClosePositionFragment casts its generated
 * component to this type and calls inject with itself to fill the fragment's fields.
 */
package com.pelvonex.xmobile2.ui.closeposition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClosePositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClosePositionFragment_GeneratedInjector {
  void inject(ClosePositionFragment ClosePositionFragment);
}
