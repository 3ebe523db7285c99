/*
 * Entry point on the fragment component; the category dialog's base class casts its component to
 * this type and calls it once on attach to inject the dialog's fields.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = TopMoversCategoryFilterDialog.class
)
@GeneratedEntryPoint
public interface TopMoversCategoryFilterDialog_GeneratedInjector {
  void injectTopMoversCategoryFilterDialog(TopMoversCategoryFilterDialog dialog);
}
