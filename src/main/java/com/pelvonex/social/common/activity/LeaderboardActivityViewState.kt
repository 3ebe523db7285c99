/*
 * Carries the same activity, CFD wording, position and price flags as HistoryActivityViewState,
 * plus an investor id, username and avatar type. @Immutable marks it stable for Compose.
 */
package com.pelvonex.social.common.activity

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.components.AvatarType

@Immutable
data class LeaderboardActivityViewState(
    val investorId: Long,
    val username: String,
    val avatarType: AvatarType,
    val activity: ActivityViewState,
    val useCfdSyntax: Boolean,
    val elementPosition: Int,
    val showPrice: Boolean,
)
