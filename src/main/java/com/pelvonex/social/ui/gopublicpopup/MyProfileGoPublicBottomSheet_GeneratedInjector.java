/*
 * Hilt entry point in the fragment component: the component implements
 * injectMyProfileGoPublicBottomSheet, which fills the injected members of the bottom sheet passed
 * to it.
 */
package com.pelvonex.social.ui.gopublicpopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileGoPublicBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyProfileGoPublicBottomSheet_GeneratedInjector {
  void injectMyProfileGoPublicBottomSheet(MyProfileGoPublicBottomSheet bottomSheet);
}
