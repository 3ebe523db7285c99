/*
 * Entry point on the fragment component; the fragment base class casts that component to this type
 * and calls injectFragment to fill the fragment's injected members.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Hilt fragment injector for {@link com.pelvonex.retirement.ui.pendingEditBeneficiaries.PendingEditBeneficiariesFragment}. */
@OriginatingElement(
    topLevelClass = PendingEditBeneficiariesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PendingEditBeneficiariesFragment_GeneratedInjector {
  void injectFragment(PendingEditBeneficiariesFragment arg0);
}
