/*
 * Declares the entry point through which the fragment component fills the fields of the account
 * type selection fragment.
 */
package com.pelvonex.registration.account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountTypeSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountTypeSelectionFragment_GeneratedInjector {
  /**
   * Reached through the component cast in the fragment base class's inject step, which calls it
   * once per fragment.
   */
  void injectAccountTypeSelectionFragment(AccountTypeSelectionFragment accountTypeSelectionFragment);
}
