/*
 * Entry point installed in the fragment component. Hilt_RewardFragment.inject casts the component
 * to this interface and calls injectRewardFragment to fill the fragment's fields.
 */
package com.pelvonex.referFriend.ui.reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
