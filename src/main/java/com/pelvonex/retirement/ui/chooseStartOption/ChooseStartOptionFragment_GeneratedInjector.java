/*
 * Hilt entry point installed in the fragment component. Its inject method fills
 * ChooseStartOptionFragment's injected members when Hilt_ChooseStartOptionFragment calls it.
 */
package com.pelvonex.retirement.ui.chooseStartOption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseStartOptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseStartOptionFragment_GeneratedInjector {
  void inject(ChooseStartOptionFragment fragment);
}
