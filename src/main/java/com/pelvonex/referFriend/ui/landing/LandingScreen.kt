/*
 * Renders the refer-a-friend landing screen as a toolbar above a body chosen by the given
 * LandingState. It keeps no state of its own and reports every tap as a LandingEvent passed to
 * onEvent. Loading shows a loader. Content and NoActivePromotion each build a scrollable column of
 * navigation buttons. The three error states show ErrorView with their own texts and actions. In
 * both promotion bodies the reward button appears only when awaitingRewardsBadge.isRewardAwaits is
 * true, and its title carries the count through getRewardButtonTittle.
 */
package com.pelvonex.referFriend.ui.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.customerEngagementCommon.components.badge.BadgeAttributes
import com.pelvonex.customerEngagementCommon.components.button.LandingButton
import com.pelvonex.customerEngagementCommon.components.button.LandingButtonAttributes
import com.pelvonex.customerEngagementCommon.components.button.LandingButtonColors
import com.pelvonex.customerEngagementCommon.components.button.LandingButtonWithImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge
import com.pelvonex.referFriend.ui.error.ErrorView
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

/**
 * The caller owns the state and handles every event. The toolbar is drawn above every branch,
 * loading and errors included, so the back arrow is always on screen.
 */
@Composable
internal fun LandingScreen(
    state: LandingState,
    onEvent: (LandingEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.refer_friend_title)),
            leading = ToolbarLeading.createBackIcon {
                // The back arrow sends BackClick whatever the current state is.
                onEvent(LandingEvent.BackClick)
            },
        )
        // Loading and the three error branches are matched by equality and read no data. Content
        // and NoActivePromotion are matched with is, because their data is passed on to the body
        // composables.
        when (state) {
            LandingState.Loading -> {
                // The loader fills the width only. The column's height is left to the loader
                // itself.
                LoaderNew(
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is LandingState.Content -> {
                // The whole Content state is handed over, since the body reads rewardSize,
                // expiresOn and awaitingRewardsBadge from it.
                ShowContent(onEvent = onEvent, content = state)
            }

            is LandingState.NoActivePromotion -> {
                // The expired-promotion body still reads awaitingRewardsBadge, so a pending reward
                // stays reachable after the promotion ends.
                PromotionExpired(onEvent = onEvent, state = state)
            }

            // This is the only error state that offers a retry: its button sends ReloadClick. The
            // other two error states send BackClick and use the back label.
            LandingState.GeneralError -> {
                ErrorView(
                    title = lokaliseString(R.string.refer_friend_error_title),
                    subtitle = lokaliseString(R.string.refer_friend_error_description),
                    icon = com.pelvonex.designsystem.profit.R.drawable.icon_back_home,
                    onClick = {
                        onEvent.invoke(LandingEvent.ReloadClick)
                    },
                    action = lokaliseString(R.string.refer_friend_error_reload)
                )
            }

            // The title, subtitle and icon are the same as for GeneralError. Only the action
            // differs: it leaves the screen instead of reloading.
            LandingState.FunctionalityTemporaryDisabledError -> {
                ErrorView(
                    title = lokaliseString(R.string.refer_friend_error_title),
                    subtitle = lokaliseString(R.string.refer_friend_error_description),
                    icon = com.pelvonex.designsystem.profit.R.drawable.icon_back_home,
                    onClick = {
                        onEvent.invoke(LandingEvent.BackClick)
                    },
                    action = lokaliseString(R.string.refer_friend_error_back)
                )
            }

            // This state has its own title, description and icon. Its action exits through
            // BackClick with the same back label as the disabled-functionality error.
            LandingState.UnavailableForBranchError -> {

                ErrorView(
                    title = lokaliseString(R.string.refer_friend_unavailable_for_branch_title),
                    subtitle = lokaliseString(R.string.refer_friend_unavailable_for_branch_description),
                    icon = com.pelvonex.designsystem.profit.R.drawable.icon_account_block_trading,
                    onClick = {
                        onEvent.invoke(LandingEvent.BackClick)
                    },
                    action = lokaliseString(R.string.refer_friend_error_back)
                )
            }
        }

    }
}

/**
 * Preview of the active promotion with isRewardAwaits false, so the reward button is hidden and
 * only the header and three buttons show.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, locale = "en")
private fun LandingScreenContentPreview() {
    com.pelvonex.xui.compose.AppThemePreview {
       LandingScreen(
           state = LandingState.Content(
               rewardSize = "100",
               expiresOn = "3.06.2025",
               awaitingRewardsBadge = AwaitingRewardsBadge(false, 0),
           ),
           onEvent = {},
       )
    }
}

/**
 * With isRewardAwaits true and a count of 1, the reward button shows, titled with " (1)" appended.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, locale = "en")
private fun LandingScreenContentWithRewardButtonPreview() {
    com.pelvonex.xui.compose.AppThemePreview {
       LandingScreen(
           state = LandingState.Content(
               rewardSize = "100",
               expiresOn = "3.06.2025",
               awaitingRewardsBadge = AwaitingRewardsBadge(
                   isRewardAwaits = true,
                   rewardAwaitingCount = 1,
               )
           ),
           onEvent = {},
       )
    }
}

/**
 * Preview of the error that offers only the back action.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, locale = "en")
private fun LandingScreenFunctionalityTemporaryDisabledErrorPreview() {
    com.pelvonex.xui.compose.AppThemePreview {
        LandingScreen(
            state = LandingState.FunctionalityTemporaryDisabledError,
            onEvent = {},
        )
    }
}

/**
 * Preview of the expired promotion with a pending reward, so the reward button sits between the
 * header and the invites button.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, locale = "en")
private fun LandingScreenNoActivePromotionWithRewardButtonPreview() {
    com.pelvonex.xui.compose.AppThemePreview {
       LandingScreen(
           state = LandingState.NoActivePromotion(
               awaitingRewardsBadge = AwaitingRewardsBadge(
                   isRewardAwaits = true,
                   rewardAwaitingCount = 1
               )
           ),
           onEvent = {},
       )
    }
}

/**
 * Preview of the expired promotion with no pending reward, showing just the header and the invites
 * button.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, locale = "en")
private fun LandingScreenNoActivePromotionWithoutRewardButtonPreview() {
    com.pelvonex.xui.compose.AppThemePreview {
       LandingScreen(
           state = LandingState.NoActivePromotion(AwaitingRewardsBadge(false, 0)),
           onEvent = {},
       )
    }
}

/**
 * Preview of the branch-unavailable error with its own icon and texts.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, locale = "en")
private fun LandingScreenUnavailableForBranchErrorPreview() {
    com.pelvonex.xui.compose.AppThemePreview {
        LandingScreen(
            state = LandingState.UnavailableForBranchError,
            onEvent = {},
        )
    }
}

/**
 * Builds the active-promotion body: a header card, an optional reward button, then invites, FAQ
 * and instruction buttons, giving four or five items. The column scrolls vertically in case they
 * overflow the height. rememberScrollState keeps the scroll position across recompositions.
 */
@Composable
private fun ShowContent(onEvent: (LandingEvent) -> Unit, content: LandingState.Content) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // rewardSize is inserted into the header description and expiresOn into its badge. Tapping
        // the header sends NavigateToMainView. Only the header receives the horizontal screen
        // padding here.
        LandingButtonWithImage(
            title = lokaliseString(R.string.refer_friend_landing_header_title),
            description = lokaliseStringWithValue(R.string.refer_friend_landing_header_description, content.rewardSize),
            iconRes = com.pelvonex.referFriend.R.drawable.landing_promotion_active,
            buttonColors = LandingButtonColors(
                backgroundColor = Theme.tokens.surfaceActivePrimary.enabled,
                backgroundColorPressed = Theme.tokens.onSurfacePrimary.pressed,
                backgroundColorHovered = Theme.tokens.surfaceActivePrimary.enabled,
            ),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.screenPadding),
            attributes = LandingButtonAttributes(
                action = {
                    onEvent.invoke(LandingEvent.NavigateToMainView)
                },
                badgeLabel = lokaliseStringWithValue(R.string.refer_friend_landing_expires_on_badge, content.expiresOn),
            )
        )
        // Only the flag is checked, not the count. A true flag with a count of 0 would still show
        // the button, titled with " (0)".
        if (content.awaitingRewardsBadge.isRewardAwaits) {
            LandingButton(
                title = getRewardButtonTittle(content.awaitingRewardsBadge.rewardAwaitingCount),
                iconRes = com.pelvonex.designsystem.profit.R.drawable.medal,
                action = {
                    onEvent.invoke(LandingEvent.NavigateToReward)
                },
                badge = BadgeAttributes(
                    title = lokaliseString(R.string.refer_friend_landing_rewards_badge),
                    color = BadgeDecorative.Color.AMARANTH
                ),
                description = lokaliseString(R.string.refer_friend_landing_rewards_label)
            )
        }
        // The invites, FAQ and instruction buttons are always shown while the promotion is active,
        // in this fixed order.
        LandingButton(
            title = lokaliseString(R.string.refer_friend_landing_invites_title),
            iconRes = com.pelvonex.designsystem.profit.R.drawable.users_share,
            action = {
                onEvent.invoke(LandingEvent.NavigateToInvites)
            },
            description = lokaliseString(R.string.refer_friend_landing_invites_label)
        )
        LandingButton(
            title = lokaliseString(R.string.refer_friend_landing_faq_title),
            iconRes = com.pelvonex.designsystem.profit.R.drawable.faq,
            action = {
                onEvent.invoke(LandingEvent.NavigateToFAQ)
            },
            description = lokaliseString(R.string.refer_friend_landing_faq_label)
        )
        LandingButton(
            title = lokaliseString(R.string.refer_friend_landing_instruction_title),
            iconRes = com.pelvonex.designsystem.profit.R.drawable.certificate,
            action = {
                onEvent.invoke(LandingEvent.NavigateToInstruction)
            },
            description = lokaliseString(R.string.refer_friend_landing_instruction_label)
        )
    }
}

/**
 * Builds the expired-promotion body. It reuses the same header title but gives a fixed
 * description, a different image and a fixed expired badge. Only the optional reward button and
 * the invites button follow; FAQ and instruction are not shown in this state.
 */
@Composable
private fun PromotionExpired(onEvent: (LandingEvent) -> Unit, state: LandingState.NoActivePromotion) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // All three background colors use the disabled token, so pressing or hovering the header
        // changes nothing visually. Its attributes carry a badge label but no action, unlike the
        // active header.
        LandingButtonWithImage(
            title = lokaliseString(R.string.refer_friend_landing_header_title),
            description = lokaliseString(R.string.refer_friend_landing_promotion_expired_description),
            iconRes = com.pelvonex.referFriend.R.drawable.landing_promotion_expired,
            buttonColors = LandingButtonColors(
                backgroundColor = Theme.tokens.surfaceActivePrimary.disabled,
                backgroundColorPressed = Theme.tokens.surfaceActivePrimary.disabled,
                backgroundColorHovered = Theme.tokens.surfaceActivePrimary.disabled,
            ),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.screenPadding),
            attributes = LandingButtonAttributes(
                badgeLabel = lokaliseString(R.string.refer_friend_landing_promotion_expired_badge)
            )
        )
        // This is the same reward button as in the active body, with the same rule of checking the
        // flag and not the count.
        if (state.awaitingRewardsBadge.isRewardAwaits) {
            LandingButton(
                title = getRewardButtonTittle(state.awaitingRewardsBadge.rewardAwaitingCount),
                iconRes = com.pelvonex.designsystem.profit.R.drawable.medal,
                action = {
                    onEvent.invoke(LandingEvent.NavigateToReward)
                },
                badge = BadgeAttributes(
                    title = lokaliseString(R.string.refer_friend_landing_rewards_badge),
                    color = BadgeDecorative.Color.AMARANTH
                ),
                description = lokaliseString(R.string.refer_friend_landing_rewards_label)
            )
        }
        // Invites stays available after the promotion ends, and it is the last item in this
        // column.
        LandingButton(
            title = lokaliseString(R.string.refer_friend_landing_invites_title),
            iconRes = com.pelvonex.designsystem.profit.R.drawable.users_share,
            action = {
                onEvent.invoke(LandingEvent.NavigateToInvites)
            },
            description = lokaliseString(R.string.refer_friend_landing_invites_label)
        )
    }
}

/**
 * Joins the localized reward title and the count in parentheses by plain string concatenation. For
 * a count of 3 this gives the title followed by " (3)". The number and brackets do not come from a
 * localized resource.
 */
@Composable
private fun getRewardButtonTittle(count: Int): String = lokaliseString(R.string.refer_friend_landing_rewards_title) + " ($count)"
