package com.pelvonex.social.ui.profile.topbar

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.social.ui.profile.investorprofile.FollowProfileState

/**
 * The profile's top bar: the investor's name and avatar, and whether the investor is followed
 * (own profiles are never followed).
 */
data class TopBarState(
    val userName: String = "",
    val avatarType: AvatarType = AvatarType.AvatarEmpty,
    val followState: FollowProfileState = FollowProfileState.Stable(false),
)
