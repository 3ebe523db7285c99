/*
 * Declares the entry point through which the fragment component fills a DeveloperFragment's
 * fields. Hilt_DeveloperFragment.inject() casts its component to this interface and calls it.
 */
package com.pelvonex.devHub.developer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeveloperFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeveloperFragment_GeneratedInjector {
  void injectDeveloperFragment(DeveloperFragment developerFragment);
}
