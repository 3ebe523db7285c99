package com.pelvonex.eWallet.ui.actionTemporarilyBlocked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component, used to fill ActionTemporarilyBlockedFragment's
 * injected members.
 */
@OriginatingElement(
    topLevelClass = ActionTemporarilyBlockedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActionTemporarilyBlockedFragment_GeneratedInjector {
  void inject(ActionTemporarilyBlockedFragment actionTemporarilyBlockedFragment);
}
