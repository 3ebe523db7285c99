/*
 * Entry point in the fragment component through which Hilt_WebFragment.inject passes a WebFragment
 * so that its fields get filled.
 */
package com.pelvonex.webview.ui.webFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebFragment.class
)
@GeneratedEntryPoint
public interface WebFragment_GeneratedInjector {
  void inject(WebFragment webFragment);
}
