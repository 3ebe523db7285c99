/*
 * Entry point in the fragment component; it offers the single call that the name-confirmation
 * fragment's Hilt base class uses to inject the fragment's members on attach.
 */
package com.pelvonex.activation.personal.ui.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NameConfirmationFragment.class)
@GeneratedEntryPoint
public interface NameConfirmationFragment_GeneratedInjector {
  void injectNameConfirmationFragment(NameConfirmationFragment nameConfirmationFragment);
}
