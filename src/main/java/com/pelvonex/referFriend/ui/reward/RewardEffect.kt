/*
 * Marker type for reward-screen MVI effects; it declares no variants.
 */
package com.pelvonex.referFriend.ui.reward

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface RewardEffect : MviEffect
