/*
 * Draws the following tab from a LeaderboardFollowingData holder, whose state picks a loader, an
 * error, an empty page or the list. Each user action goes back as a SocialFollowingEvent through
 * onNewEvent rather than being handled here. The one effect read here, GoToLeaders, is acted on
 * during composition and then cleared through clearEffect, so the holder must drop it for the
 * switch not to repeat. FollowingList puts the sort button and column labels in one header item
 * above the rows, and sampleInvestor gives previews a fixed investor.
 */
package com.pelvonex.social.ui.leaderboard.following

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.localizations.R.string as stringResource
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.ui.leaderboard.LeaderboardFollowingData
import com.pelvonex.social.ui.leaderboard.investorsLabels
import com.pelvonex.social.ui.topinvestors.CopyTradingLeadersRow
import com.pelvonex.social.ui.topinvestors.InvestorDataType
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.xui.compose.lokaliseString

/**
 * The followed investors: a loader, an error with retry, an empty page that leads to the leaders,
 * or the list with its sort button; GoToLeaders switches to the leaders page once.
 */
@Composable
fun SocialFollowingPage(
    followingData: LeaderboardFollowingData,
    switchToLeaders: () -> Unit,
) {
    // Binding the state to a val lets the Content branch read its investors after the smart cast.
    when (val state = followingData.state) {
        SocialFollowingState.Loading -> LoaderNew(modifier = Modifier.fillMaxWidth())

        SocialFollowingState.Error -> ResultItemDefaultError(
            onClick = { followingData.onNewEvent(SocialFollowingEvent.FetchData) },
            modifier = Modifier.fillMaxWidth(),
        )

        is SocialFollowingState.Content -> if (state.investors.isEmpty()) {
            // Content with no investors means the load finished empty; the button sends
            // OnGoToLeadersClick instead of calling switchToLeaders itself, so switching stays
            // with the event's receiver.
            ResultItem(
                title = lokaliseString(stringResource.social_following_empty_title),
                subtitle = lokaliseString(stringResource.social_following_empty_description),
                buttonText = lokaliseString(stringResource.social_following_empty_button),
                modifier = Modifier.fillMaxWidth(),
                onClick = { followingData.onNewEvent(SocialFollowingEvent.OnGoToLeadersClick) },
            )
        } else {
            FollowingList(state.investors, followingData.onNewEvent)
        }
    }

    // Checked after the when, so it applies whatever the state is. Later recompositions read the
    // same effect until it is cleared, so clearing it right after the switch keeps them from
    // switching again.
    if (followingData.effect == SocialFollowingEffect.GoToLeaders) {
        switchToLeaders()
        followingData.clearEffect()
    }
}

@Composable
private fun FollowingList(
    investors: List<InvestorViewState>,
    onNewEvent: (SocialFollowingEvent) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The button and labels share one lazy item, so they scroll away with the rows.
        item {
            ButtonNew(
                text = lokaliseString(stringResource.social_sort_button),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(SocialFollowingEvent.OnSortClick) },
            )
            LabelBar(
                items = investorsLabels(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.contentPadding),
            )
        }
        itemsIndexed(investors) { index, investor ->
            CopyTradingLeadersRow(
                investorDataType = InvestorDataType.Investor(investor) {
                    onNewEvent(SocialFollowingEvent.OnInvestorClick(it))
                },
            )
            // Separators go between rows only: with three investors lastIndex is 2, so rows 0 and
            // 1 get one and the last row none; a single investor gets none.
            if (index < investors.lastIndex) Separator(SeparatorType.Light)
        }
    }
}

/** An investor of the previews. */
internal fun sampleInvestor(): InvestorViewState = InvestorViewState(
    investorId = 1L,
    username = "username",
    avatarType = AvatarType.AvatarUploaded("https://logos.example/avatar.png"),
    logosRowViewState = LogosRowViewState(listOf("https://logos.example/de30.png")),
    topHoldingsTickers = listOf("de30"),
    riskScore = RiskScore.Medium(5),
    return12m = ReturnValue.Positive("12.00%"),
    isMyProfile = false,
    position = 1,
)
