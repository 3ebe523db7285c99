/*
 * Renders the refer-a-friend main screen as a Scaffold whose body and bottom bar are both picked
 * from the same MainViewState. Content is split again on inviteInformation.isEnabled. When enabled
 * it shows a reward card with a badge, a three-step stepper, an invite button and an instruction
 * link. When disabled it shows a card without a badge and a trade button. The two error states
 * show ErrorView with their own texts, icons and actions, and Loading shows a full-size loader.
 * Nothing here changes state: each user action is handed up to the caller as a MainViewEvent
 * through onEvent.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.customerEngagementCommon.components.stepper.Step
import com.pelvonex.customerEngagementCommon.components.stepper.Stepper
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.referFriend.R
import com.pelvonex.referFriend.domain.model.inviteInformation.InviteInformation
import com.pelvonex.referFriend.domain.model.referralReward.ReferralReward
import com.pelvonex.referFriend.ui.error.ErrorView
import com.pelvonex.referFriend.ui.mainView.MainViewEvent.BackClick
import com.pelvonex.referFriend.ui.mainView.MainViewEvent.InviteClick
import com.pelvonex.referFriend.ui.mainView.MainViewEvent.NavigateToInstruction
import com.pelvonex.referFriend.ui.mainView.MainViewEvent.NavigateToTrade
import com.pelvonex.referFriend.ui.mainView.MainViewEvent.ReloadClick
import com.pelvonex.referFriend.ui.mainView.MainViewState.Content
import com.pelvonex.referFriend.ui.mainView.MainViewState.GeneralError
import com.pelvonex.referFriend.ui.mainView.MainViewState.Loading
import com.pelvonex.referFriend.ui.mainView.MainViewState.MissingMinimalDepositError
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.localizations.R as LocalizationsR

/**
 * Sample Content state with invites enabled, wrapped in AppThemePreview; the counter, reward and
 * date values are fixed display strings passed straight through, not formatted data.
 */
@Composable
private fun MainViewScreenPreview() {
    AppThemePreview {
        MainViewScreen(
            onEvent = {},
            state = MainViewState.Content(
                inviteInformation = InviteInformation(
                    invitesCounter = "3/10",
                    rewardSize = "$30",
                    expiresOn = "01.01.1970",
                    isEnabled = true
                ),
                isInviteBottomSheetLoading = false,
                referralReward = ReferralReward(reward = "$10")
            )
        )
    }
}

/**
 * Sample of the GeneralError branch, which renders ErrorView in the body and leaves the bottom bar
 * empty.
 */
@Composable
private fun MainViewScreenGeneralErrorPreview() {
    AppThemePreview {
        MainViewScreen(
            onEvent = {},
            state = MainViewState.GeneralError
        )
    }
}

/**
 * Passes the same enabled Content state as the first sample, so it renders the enabled content
 * view and its bottom section.
 */
@Composable
private fun MainScreenDepositErrorPreview() {
    AppThemePreview {
        MainViewScreen(
            onEvent = {},
            state = MainViewState.Content(
                inviteInformation = InviteInformation(
                    invitesCounter = "3/10",
                    rewardSize = "$30",
                    expiresOn = "01.01.1970",
                    isEnabled = true
                ),
                isInviteBottomSheetLoading = false,
                referralReward = ReferralReward(reward = "$10")
            )
        )
    }
}

/**
 * Stateless screen: the caller owns state and handles every event. The modifier is applied to the
 * body Column only, not to the Scaffold or its bars.
 */
@Composable
fun MainViewScreen(
    onEvent: (MainViewEvent) -> Unit,
    state: MainViewState,
    modifier: Modifier = Modifier
) {
    // With contentWindowInsets set to zero, the paddingValues given to the body come only from the
    // top and bottom bars, not from system insets.
    Scaffold(
        topBar = {
            renderTitleTopbar(
                title = lokaliseString(LocalizationsR.string.refer_friend_screen_title),
                startElements = backNavigationElements(onClick = { onEvent(BackClick) })
            )
        },
        content = { paddingValues ->
            Column(modifier = modifier.padding(paddingValues).fillMaxSize()) {
                // Each state gets one body. For the missing-deposit error the button sends
                // NavigateToInstruction, while for the general error it sends ReloadClick.
                when (state) {
                    is Content -> ContentView(state)
                    is MissingMinimalDepositError ->
                        ErrorView(
                            title = lokaliseString(LocalizationsR.string.refer_friend_deposit_error_title),
                            subtitle = lokaliseString(LocalizationsR.string.refer_friend_deposit_error_description),
                            icon = R.drawable.img_missing_deposit,
                            onClick = { onEvent(NavigateToInstruction) },
                            action = lokaliseString(LocalizationsR.string.refer_friend_deposit_error_button)
                        )
                    // GeneralError and Loading are matched by equality without is, while Content
                    // and MissingMinimalDepositError are matched by type.
                    GeneralError ->
                        ErrorView(
                            title = lokaliseString(LocalizationsR.string.refer_friend_general_error_title),
                            subtitle = lokaliseString(LocalizationsR.string.refer_friend_general_error_description),
                            icon = DesignSystemR.drawable.ic_general_error,
                            onClick = { onEvent(ReloadClick) },
                            action = lokaliseString(LocalizationsR.string.refer_friend_general_error_button)
                        )
                    Loading ->
                        LoaderNew(
                            modifier = Modifier.fillMaxSize(),
                        )
                }
            }
        },
        bottomBar = {
            when (state) {
                is Content -> BottomSection(state, onEvent)
                // Only Content has a bottom bar; every other state leaves the slot empty, so the
                // body can use the full height.
                MainViewState.Loading -> { /* No Op */ }
                MainViewState.GeneralError -> { /* No Op */ }
                is MainViewState.MissingMinimalDepositError -> { /* No Op */ }
            }
        },
        containerColor = AppTheme.tokensNew.surface.background,
        contentWindowInsets = WindowInsets(0.dp),
    )
}

/**
 * The enabled flag alone decides between the two content layouts; BottomSection branches on the
 * same flag, so body and bar always agree.
 */
@Composable
private fun ContentView(content: Content) {
    when (content.inviteInformation.isEnabled) {
        true -> EnabledView(content)
        false -> DisabledView(content)
    }
}

/**
 * The Box holds a scrolling column, so the card and stepper scroll together while the Scaffold
 * bottom bar stays fixed.
 */
@Composable
private fun EnabledView(content: Content) {
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The title inserts invitesCounter into the localized text, so "3/10" becomes part of
            // the heading. The badge shows rewardSize, for example "$30", and rewardsSize passes
            // the per-referral reward, for example "$10".
            MainViewRewardCard(
                title = lokaliseStringWithValue(
                    LocalizationsR.string.refer_friend_enabled_reward_title,
                    content.inviteInformation.invitesCounter
                ),
                badgeValue = content.inviteInformation.rewardSize,
                invitesCounter = content.inviteInformation.invitesCounter,
                rewardsSize = content.referralReward.reward,
                imageRes = R.drawable.img_reward_enabled
            )
            // Padding covers only start, top and end; nothing is added below the stepper.
            Column(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spacingLarge,
                    top = AppTheme.dimens.spacingExtraLarge,
                    end = AppTheme.dimens.spacingLarge
                )
            ) {
                // getSteps is called on each composition and supplies the three localized steps.
                Stepper(
                    steps = getSteps(),
                    title = lokaliseString(LocalizationsR.string.refer_friend_steps_title)
                )
            }
        }
    }
}

/**
 * The disabled layout passes a null badge, a fixed localized title and the disabled image, and it
 * has no stepper. Its bottom padding separates the card from the trade button.
 */
@Composable
private fun DisabledView(content: Content) {
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            MainViewRewardCard(
                title = lokaliseString(LocalizationsR.string.refer_friend_disabled_reward_title),
                badgeValue = null,
                invitesCounter = content.inviteInformation.invitesCounter,
                rewardsSize = content.referralReward.reward,
                imageRes = R.drawable.img_reward_disabled,
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacingExtraLarge)
            )
        }
    }
}

/**
 * Branches on isEnabled to fill the bottom bar. The enabled case gets an invite button and an
 * instruction link, and the disabled case gets a trade button.
 */
@Composable
private fun BottomSection(
    content: Content,
    onEvent: (MainViewEvent) -> Unit
) {
    when (content.inviteInformation.isEnabled) {
        true ->
            Column {
                // The button shows its loading state while isInviteBottomSheetLoading is true;
                // otherwise it is enabled and sends InviteClick.
                MainViewButton(
                    title = lokaliseString(LocalizationsR.string.refer_friend_invite_button),
                    action = { onEvent(InviteClick) },
                    state = content.isInviteBottomSheetLoading.toButtonState()
                )

                // Only the tagged part of the localized link text reacts to taps, sending
                // NavigateToInstruction. The background is set before the padding, so the padded
                // area also gets the screen background colour.
                TextDecorated(
                    text = TextData.Tagged(
                        text = lokaliseString(LocalizationsR.string.refer_friend_instruction_link)
                    ),
                    style = AppTheme.typographyNew.body,
                    activeColor = AppTheme.tokensNew.text.regular,
                    onTagClick = { onEvent(NavigateToInstruction) },
                    modifier = Modifier
                        .background(AppTheme.tokensNew.surface.background)
                        .padding(
                            start = AppTheme.dimens.spacingLarge,
                            top = AppTheme.dimens.spacingSmall,
                            end = AppTheme.dimens.spacingLarge,
                            bottom = AppTheme.dimens.spacingMedium
                        )
                )
            }

        // The trade button reuses the invite-sheet loading flag for its state and sends
        // NavigateToTrade.
        false ->
            MainViewButton(
                title = lokaliseString(LocalizationsR.string.refer_friend_trade_button),
                action = { onEvent(NavigateToTrade) },
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacingLarge),
                state = content.isInviteBottomSheetLoading.toButtonState()
            )
    }
}

@Composable
private fun getSteps() = listOf(
    Step(
        title = lokaliseString(LocalizationsR.string.refer_friend_step_one_number),
        subtitle = lokaliseString(LocalizationsR.string.refer_friend_step_one_text)
    ),
    Step(
        title = lokaliseString(LocalizationsR.string.refer_friend_step_two_number),
        subtitle = lokaliseString(LocalizationsR.string.refer_friend_step_two_text)
    ),
    Step(
        title = lokaliseString(LocalizationsR.string.refer_friend_step_three_number),
        subtitle = lokaliseString(LocalizationsR.string.refer_friend_step_three_text)
    )
)

/**
 * Maps the loading flag to a button state: true gives LOADING and false gives ENABLED, so no other
 * button state comes out of this mapping.
 */
private fun Boolean.toButtonState() = when (this) {
    true -> ButtonNew.State.LOADING
    false -> ButtonNew.State.ENABLED
}
