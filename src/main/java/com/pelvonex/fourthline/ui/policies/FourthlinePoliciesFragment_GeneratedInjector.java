/*
 * Entry point on the fragment component: Hilt_FourthlinePoliciesFragment.inject casts its
 * component to this interface and calls injectPoliciesFragment to fill the fragment's injected
 * fields.
 */
package com.pelvonex.fourthline.ui.policies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FourthlinePoliciesFragment.class
)
@GeneratedEntryPoint
public interface FourthlinePoliciesFragment_GeneratedInjector {
  void injectPoliciesFragment(FourthlinePoliciesFragment fourthlinePoliciesFragment);
}
