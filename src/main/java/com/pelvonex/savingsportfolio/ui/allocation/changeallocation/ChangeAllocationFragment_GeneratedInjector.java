package com.pelvonex.savingsportfolio.ui.allocation.changeallocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChangeAllocationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeAllocationFragment_GeneratedInjector {
  /**
   * Hilt_ChangeAllocationFragment.inject casts the fragment component to this type and calls this
   * method to fill in the fragment's fields.
   */
  void inject(ChangeAllocationFragment changeAllocationFragment);
}
