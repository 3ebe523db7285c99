/*
 * Holds a minimal investor entry: id, username, avatar type and an isMyProfile flag.
 */
package com.pelvonex.social.common.investor

import com.pelvonex.designsystem.profit.components.AvatarType

data class InvestorResultViewState(
    val investorId: Long,
    val username: String,
    val avatarType: AvatarType,
    val isMyProfile: Boolean
)
