/*
 * Entry-point interface installed in the FragmentComponent; Hilt_AccountsFragment casts its
 * component to this type and calls injectAccountsFragment to fill the fragment's injected members.
 */
package com.pelvonex.login.ui.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
