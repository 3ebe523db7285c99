/*
 * Entry point the fragment component implements, letting inject cast the component to this type
 * and call injectUnlockFragment on the fragment.
 */
package com.pelvonex.unlock.ui.unlock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UnlockFragment.class
)
@GeneratedEntryPoint
public interface UnlockFragment_GeneratedInjector {
  void injectUnlockFragment(UnlockFragment unlockFragment);
}
