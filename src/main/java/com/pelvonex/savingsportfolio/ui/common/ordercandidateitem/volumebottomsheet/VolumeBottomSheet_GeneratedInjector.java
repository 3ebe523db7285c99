package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; inject() casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VolumeBottomSheet.class
)
public interface VolumeBottomSheet_GeneratedInjector {
  void injectVolumeBottomSheet(VolumeBottomSheet volumeBottomSheet);
}
