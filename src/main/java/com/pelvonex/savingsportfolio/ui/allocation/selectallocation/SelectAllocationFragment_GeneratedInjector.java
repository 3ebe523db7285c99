/*
 * Entry point that Hilt installs in the fragment component; Hilt_SelectAllocationFragment.inject
 * casts its component to this interface and calls inject once to fill the fragment's fields.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectAllocationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAllocationFragment_GeneratedInjector {
  void inject(SelectAllocationFragment selectAllocationFragment);
}
