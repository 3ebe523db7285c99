/*
 * Declares the method the fragment component uses to inject a FourthlineConfirmDetailsFragment;
 * Hilt_FourthlineConfirmDetailsFragment casts its component to this interface to call it.
 */
package com.pelvonex.fourthline.ui.confirmDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineConfirmDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineConfirmDetailsFragment_GeneratedInjector {
  void inject(FourthlineConfirmDetailsFragment fourthlineConfirmDetailsFragment);
}
