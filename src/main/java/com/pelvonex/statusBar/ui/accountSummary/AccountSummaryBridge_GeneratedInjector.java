/*
 * Entry point installed in the view component that injects an AccountSummaryBridge.
 * Hilt_AccountSummaryBridge casts its component to this type and calls inject.
 */
package com.pelvonex.statusBar.ui.accountSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSummaryBridge.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AccountSummaryBridge_GeneratedInjector {
  void inject(AccountSummaryBridge accountSummaryBridge);
}
