/*
 * Entry point that the fragment component exposes so Hilt_NewsConsentDialogInFragment.inject can
 * fill the injected members of a NewsConsentDialogInFragment.
 */
package com.pelvonex.news.ui.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsConsentDialogInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsConsentDialogInFragment_GeneratedInjector {
  /**
   * Reached through the generated component after the one-time inject guard.
   */
  void injectNewsConsentDialogInFragment(NewsConsentDialogInFragment newsConsentDialogInFragment);
}
