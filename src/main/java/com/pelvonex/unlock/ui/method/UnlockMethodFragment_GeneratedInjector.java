/*
 * Entry point in the fragment component that performs member injection on UnlockMethodFragment;
 * Hilt_UnlockMethodFragment.inject casts the component to this interface and calls it.
 */
package com.pelvonex.unlock.ui.method;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockMethodFragment_GeneratedInjector {
  void injectUnlockMethodFragment(UnlockMethodFragment unlockMethodFragment);
}
