/*
 * Hilt entry point in the fragment component: Hilt_PositionDetailsFragment casts its component to
 * this interface and calls inject to fill PositionDetailsFragment's fields.
 */
package com.pelvonex.xmobile2.ui.positiondetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PositionDetailsFragment.class)
public interface PositionDetailsFragment_GeneratedInjector {
  void inject(PositionDetailsFragment fragment);
}
