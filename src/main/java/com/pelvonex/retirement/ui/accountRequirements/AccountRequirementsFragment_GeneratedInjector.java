/*
 * Entry point installed in the fragment component. The Hilt base fragment casts its component to
 * this type and calls inject once per fragment instance to fill AccountRequirementsFragment's
 * members.
 */
package com.pelvonex.retirement.ui.accountRequirements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountRequirementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountRequirementsFragment_GeneratedInjector {
  void inject(AccountRequirementsFragment accountRequirementsFragment);
}
