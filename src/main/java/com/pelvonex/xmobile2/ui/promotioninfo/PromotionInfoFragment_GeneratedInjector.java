/*
 * Declares, in the fragment component, the method that injects PromotionInfoFragment's members;
 * Hilt_PromotionInfoFragment casts its component to this type and calls it from injectMembers.
 */
package com.pelvonex.xmobile2.ui.promotioninfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PromotionInfoFragment.class
)
@GeneratedEntryPoint
public interface PromotionInfoFragment_GeneratedInjector {
  void injectPromotionInfoFragment(PromotionInfoFragment promotionInfoFragment);
}
