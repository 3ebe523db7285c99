package com.pelvonex.referFriend.ui.reward.rewardButton

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

/**
 * Label, style and click handler of a RewardButton.
 */
data class ButtonAttributes(
    val title: String,
    val style: ButtonNew.Style,
    val onClick: () -> Unit,
)
