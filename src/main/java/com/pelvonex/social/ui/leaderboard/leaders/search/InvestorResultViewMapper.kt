/*
 * Converts domain search results into immutable lists of view states for the investor search
 * screen. Each result keeps its id, username and own-profile flag, and its avatar URL is always
 * wrapped as an uploaded avatar. The list order is preserved, and an empty input gives an empty
 * list.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.social.common.investor.InvestorResultViewState
import com.pelvonex.social.domain.model.investor.InvestorResult
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class InvestorResultViewMapper @Inject constructor() {

    private fun toViewState(investorResult: InvestorResult) =
        InvestorResultViewState(
            investorId = investorResult.investorId,
            username = investorResult.username,
            avatarType = AvatarType.AvatarUploaded(investorResult.avatarUrl),
            isMyProfile = investorResult.isMyProfile
        )

    fun mapToViewStates(investorsList: List<InvestorResult>): ImmutableList<InvestorResultViewState> =
        investorsList
            .map(::toViewState)
            .toImmutableList()
}
