/*
 * Entry point the fragment component implements; the period dialog's base class casts its
 * component to it and calls injectTopMoversPeriodFilterDialog once to fill the dialog's injected
 * fields.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.period;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopMoversPeriodFilterDialog.class
)
public interface TopMoversPeriodFilterDialog_GeneratedInjector {
  void injectTopMoversPeriodFilterDialog(TopMoversPeriodFilterDialog topMoversPeriodFilterDialog);
}
