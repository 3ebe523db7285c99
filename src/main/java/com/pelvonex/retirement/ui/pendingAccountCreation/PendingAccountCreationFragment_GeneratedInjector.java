/*
 * Entry point installed in the fragment component. The base fragment casts its component to this
 * type and calls the single method to fill the account-creation fragment's fields.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingAccountCreationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingAccountCreationFragment_GeneratedInjector {
  void injectPendingAccountCreationFragment(
      PendingAccountCreationFragment pendingAccountCreationFragment);
}
