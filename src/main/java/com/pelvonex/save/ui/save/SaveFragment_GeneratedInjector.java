/*
 * Declares the method through which the fragment component fills a SaveFragment;
 * Hilt_SaveFragment.inject casts to it.
 */
package com.pelvonex.save.ui.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveFragment_GeneratedInjector {
  void injectSaveFragment(SaveFragment saveFragment);
}
