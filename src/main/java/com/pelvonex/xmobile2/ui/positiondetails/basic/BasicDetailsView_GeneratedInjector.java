/*
 * Entry point installed in the view component. Hilt_BasicDetailsView casts its component to this
 * type and calls injectBasicDetailsView to fill a BasicDetailsView.
 */
package com.pelvonex.xmobile2.ui.positiondetails.basic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasicDetailsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BasicDetailsView_GeneratedInjector {
  void injectBasicDetailsView(BasicDetailsView basicDetailsView);
}
