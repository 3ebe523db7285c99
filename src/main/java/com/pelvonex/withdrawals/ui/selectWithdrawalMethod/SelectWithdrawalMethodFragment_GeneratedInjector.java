/*
 * Hilt entry point installed in the fragment component. Its one method fills the injected members
 * of the withdrawal-method selection fragment, and Hilt_SelectWithdrawalMethodFragment.inject
 * calls it during attach.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectWithdrawalMethodFragment.class
)
@GeneratedEntryPoint
public interface SelectWithdrawalMethodFragment_GeneratedInjector {
  void injectSelectWithdrawalMethodFragment(SelectWithdrawalMethodFragment selectWithdrawalMethodFragment);
}
