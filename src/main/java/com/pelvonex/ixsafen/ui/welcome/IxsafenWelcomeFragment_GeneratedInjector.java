/*
 * Entry point installed in the fragment component; Hilt_IxsafenWelcomeFragment.inject() casts the
 * generated component to this type and passes itself to injectIxsafenWelcomeFragment.
 */
package com.pelvonex.ixsafen.ui.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxsafenWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxsafenWelcomeFragment_GeneratedInjector {
  void injectIxsafenWelcomeFragment(IxsafenWelcomeFragment fragment);
}
