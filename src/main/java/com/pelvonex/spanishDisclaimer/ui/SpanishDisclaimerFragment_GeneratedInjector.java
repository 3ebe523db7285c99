/*
 * Hilt entry point installed in FragmentComponent. Hilt_SpanishDisclaimerFragment casts its
 * generated component to this interface and calls inject() to fill the fragment's injected
 * members.
 */
package com.pelvonex.spanishDisclaimer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpanishDisclaimerFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SpanishDisclaimerFragment_GeneratedInjector {
  /**
   * Injects the injectable members of the given {@link SpanishDisclaimerFragment} instance.
   */
  void inject(SpanishDisclaimerFragment spanishDisclaimerFragment);
}
