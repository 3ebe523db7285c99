package com.pelvonex.fourthline.ui.statuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FourthlineTransferRejectedFragment; Hilt_FourthlineTransferRejectedFragment calls it on attach.
 */
@OriginatingElement(
    topLevelClass = FourthlineTransferRejectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineTransferRejectedFragment_GeneratedInjector {
  void injectFourthlineTransferRejectedFragment(FourthlineTransferRejectedFragment fourthlineTransferRejectedFragment);
}
