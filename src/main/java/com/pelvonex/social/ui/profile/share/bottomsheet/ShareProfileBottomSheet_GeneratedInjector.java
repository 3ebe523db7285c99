/*
 * Entry point installed in the fragment component. Hilt_ShareProfileBottomSheet casts the
 * generated component to this interface to inject a ShareProfileBottomSheet.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ShareProfileBottomSheet.class
)
@GeneratedEntryPoint
public interface ShareProfileBottomSheet_GeneratedInjector {
  void inject(ShareProfileBottomSheet shareProfileBottomSheet);
}
