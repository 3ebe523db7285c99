/*
 * Maps leaderboard activities to view states, combining investor identity with the shared activity
 * mapping and a one-based position.
 */
package com.pelvonex.social.ui.activity

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.social.common.activity.LeaderboardActivityViewState
import com.pelvonex.social.domain.model.activity.Activity
import javax.inject.Inject

data class LeaderboardActivityViewMapper @Inject constructor(
    private val activityViewMapper: ActivityViewMapper,
) {

    /**
     * The avatar is always treated as uploaded and uses avatarUrl as given; price visibility and
     * CFD syntax come from the element's instrument.
     */
    private fun Activity.toLeaderboardViewState(elementIndex: Int) = LeaderboardActivityViewState(
        investorId = this.investorId,
        username = userName,
        avatarType = AvatarType.AvatarUploaded(this.avatarUrl),
        activity = activityViewMapper.toViewState(element),
        showPrice = element.instrument.isInOffer,
        elementPosition = (elementIndex + 1),
        useCfdSyntax = element.instrument.isCfdSyntax
    )

    /**
     * Order is kept, so index 2 becomes position 3.
     */
    fun map(activities: List<Activity>) = activities.mapIndexed { index, activity -> activity.toLeaderboardViewState(index) }
}
