/*
 * Entry point that Hilt installs in the fragment component; Hilt_BigDecimalEditDialog2.inject
 * casts its component to this interface and calls inject once to fill the dialog's fields.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BigDecimalEditDialog2.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BigDecimalEditDialog2_GeneratedInjector {
  void inject(BigDecimalEditDialog2 bigDecimalEditDialog2);
}
