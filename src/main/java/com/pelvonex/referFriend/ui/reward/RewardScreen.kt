/*
 * Draws the refer-a-friend reward screen from a RewardState and sends every user action back
 * through the onEvent callback. Apart from scroll position, the screen holds no state of its own.
 * RewardScreen always shows a toolbar and then picks one body for the current state: ContentView
 * for a loaded reward, an ErrorView for no reward or a failure, or a full-size loader. ContentView
 * shows the reward card, a notice when the market is not open, and two action buttons. The preview
 * functions at the end render each state with sample data and a no-op callback.
 */
package com.pelvonex.referFriend.ui.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.domain.model.reward.Reward
import com.pelvonex.referFriend.ui.error.ErrorView
import com.pelvonex.referFriend.ui.reward.rewardButton.ButtonAttributes
import com.pelvonex.referFriend.ui.reward.rewardButton.RewardButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

@Composable
fun RewardScreen(
    state: RewardState,
    onEvent: (RewardEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon sends BackClick, which is the same event the action in the NoReward state
        // sends.
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.YOURE_EARNING_A_REWARD_TOOLBAR_KEY)),
            trailing = ToolbarTrailing.SingleIcon(ProfitIcons.Close.icon) {
                onEvent(RewardEvent.BackClick)
            }
        )
        when (state) {
            is RewardState.Content -> ContentView(
                reward = state.content,
                onEvent = onEvent,
                modifier = Modifier.weight(1f, fill = false)
            )
            // This state reuses the error layout with its own illustration. Its button leaves the
            // screen instead of retrying.
            RewardState.NoReward ->
                ErrorView(
                    title = lokaliseString(R.string.REWARD_IS_NOT_AVAILABLE_KEY),
                    subtitle = lokaliseString(R.string.THIS_REWARD_CAN_BE_EARNED_BY_ANOTHER_CUSTOMERS_KEY),
                    icon = com.pelvonex.designsystem.profit.R.drawable.illustration_no_reward,
                    onClick = { onEvent.invoke(RewardEvent.BackClick) },
                    action = lokaliseString(R.string.no_reward_action_key)
                )
            is RewardState.Error -> ErrorView(
                title = lokaliseString(R.string.oops_something_went_wrongKey),
                subtitle = lokaliseString(R.string.there_was_an_error_please_try_again_later_key),
                icon = com.pelvonex.designsystem.profit.R.drawable.illustration_error,
                onClick = { onEvent.invoke(RewardEvent.ReloadClick) },
                action = lokaliseString(R.string.retryKey)
            )
            RewardState.Loading -> LoaderNew(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
private fun ContentView(reward: Reward, onEvent: (RewardEvent) -> Unit, modifier: Modifier) {
    // The scroll state is remembered, so the scroll offset survives recomposition while the card
    // and buttons scroll within the weighted bound.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RewardCard(
            title = lokaliseString(R.string.YOUR_REFERRAL_REWARDED_KEY),
            description = lokaliseStringWithValue(
                R.string.YOURE_EARNING_A_X_NOW_THAT_YOUR_FRIEND_HAS_COMPLETED_TA_KEY,
                reward.rewardActionName
            ),
            pictureUrl = reward.shareImageUrl
        )
        // The notice appears only when isMarketOpen is false. Its top padding of sectionSpacing
        // separates it from the card above.
        if (!reward.isMarketOpen) {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.INFO,
                title = lokaliseString(R.string.REWARD_PROMISES_TO_BE_ACCLIMATE_ONLY_KEY),
                modifier = Modifier.padding(
                    start = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding,
                    top = AppTheme.dimens.sectionSpacing
                )
            )
        }
        // The primary button sends NavigateToTrade. Its top padding spaces it from whichever
        // element comes before it, the card or the notice.
        RewardButton(
            buttonAttributes = ButtonAttributes(
                title = lokaliseString(R.string.Accept_RewardsKey),
                style = ButtonNew.Style.PRIMARY
            ) {
                onEvent.invoke(RewardEvent.NavigateToTrade)
            },
            modifier = Modifier.padding(
                top = AppTheme.dimens.contentPadding
            )
        )
        // The secondary button sends NavigateToMainView rather than BackClick, so the host can
        // tell it apart from the toolbar's close icon.
        RewardButton(
            buttonAttributes = ButtonAttributes(
                title = lokaliseString(R.string.close_XKey),
                style = ButtonNew.Style.SECONDARY
            ) {
                onEvent.invoke(RewardEvent.NavigateToMainView)
            }
        )
    }
}

/**
 * Each preview wraps RewardScreen in AppThemePreview so the theme values read through AppTheme are
 * available.
 */
@Preview
@Composable
private fun RewardScreenLoadingPreview() {
    AppThemePreview {
        RewardScreen(
            state = RewardState.Loading,
            onEvent = {}
        )
    }
}

@Preview
@Composable
private fun RewardScreenErrorPreview() {
    AppThemePreview {
        // A throwaway Throwable is enough here, because the screen does not read the error.
        RewardScreen(
            state = RewardState.Error(Throwable("Error")),
            onEvent = {}
        )
    }
}

@Preview
@Composable
private fun NoRewardScreenPreview() {
    AppThemePreview {
        RewardScreen(
            state = RewardState.NoReward,
            onEvent = {}
        )
    }
}

@Preview
@Composable
private fun RewardScreenMarketIsOpenPreview() {
    AppThemePreview {
        RewardScreen(
            state = RewardState.Content(Reward.acceptedReward()),
            onEvent = {}
        )
    }
}

@Preview
@Composable
private fun RewardScreenMarketIsClosePreview() {
    AppThemePreview {
        RewardScreen(
            state = RewardState.Content(Reward.unacceptedReward()),
            onEvent = {}
        )
    }
}
