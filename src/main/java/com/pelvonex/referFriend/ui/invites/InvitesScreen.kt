/*
 * Renders the invites screen from a single InvitesState: a toolbar with a back icon on top, and
 * below it one view chosen by state (loader, empty view, expired-promotion view, beneficiary pager
 * or error view). Nothing here changes state; every user action goes up through onEvent as an
 * InvitesEvent, so the caller owns all transitions. The private previews drive each branch with
 * fixed sample states and a no-op callback.
 */
package com.pelvonex.referFriend.ui.invites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.avatar.AvatarColor
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.domain.model.invites.Beneficiary
import com.pelvonex.referFriend.domain.model.invites.BeneficiaryStatus
import com.pelvonex.referFriend.domain.model.invites.EmptyScreenType
import com.pelvonex.referFriend.domain.model.invites.Invites
import com.pelvonex.referFriend.ui.error.ErrorView
import com.pelvonex.referFriend.ui.invites.emptyView.ButtonAttributes
import com.pelvonex.referFriend.ui.invites.emptyView.InvitesEmptyView
import com.pelvonex.referFriend.ui.invites.pager.InvitesPager
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import java.util.Date
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.referFriend.R as ReferFriendR

/**
 * Reads state and forwards every action to onEvent, so equal states give equal screens. The
 * modifier applies only to the outer column, which fills all available space; inner views get
 * fresh modifiers.
 */
@Composable
internal fun InvitesScreen(
    state: InvitesState,
    onEvent: (InvitesEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The toolbar sits outside the when, so it is drawn in every state, loading and error
        // included, and its back icon always emits BackClick.
        Toolbar(
            title = ToolbarText.createText(R.string.invites_title.lokaliseString()),
            leading = ToolbarLeading.createBackIcon { onEvent(InvitesEvent.BackClick) },
        )
        // One body view is drawn per state. Content hands the invites and the same onEvent to
        // InvitesPager, so pager events reach the caller unchanged. Error does not read its
        // throwable and retries through ReloadClick. Any state not matched falls to else and
        // leaves only the toolbar.
        when (state) {
            // The loader gets its own fillMaxSize so it fills the space under the toolbar.
            InvitesState.Loading -> LoaderNew(modifier = Modifier.fillMaxSize())
            // With nothing to show, the empty view offers one button whose click emits
            // NavigateToMainView.
            InvitesState.Empty ->
                InvitesEmptyView(
                    title = R.string.invites_empty_title.lokaliseString(),
                    description = R.string.invites_empty_description.lokaliseString(),
                    imageRes = DesignSystemR.drawable.illustration_empty_state,
                    attributes =
                        ButtonAttributes(title = R.string.invites_empty_button.lokaliseString()) {
                            onEvent(InvitesEvent.NavigateToMainView)
                        },
                )
            // Unlike the empty case, this view gets no button attributes, so the toolbar back icon
            // is the only action left.
            InvitesState.PromotionExpired ->
                InvitesEmptyView(
                    title = R.string.invites_promotion_expired_title.lokaliseString(),
                    description = R.string.invites_promotion_expired_description.lokaliseString(),
                    imageRes = ReferFriendR.drawable.img_promotion_expired,
                )
            is InvitesState.Content -> InvitesPager(state.invites, onEvent)
            is InvitesState.Error ->
                ErrorView(
                    title = R.string.invites_error_title.lokaliseString(),
                    subtitle = R.string.invites_error_description.lokaliseString(),
                    icon = DesignSystemR.drawable.illustration_error,
                    onClick = { onEvent(InvitesEvent.ReloadClick) },
                    action = R.string.invites_error_action.lokaliseString(),
                )
            else -> {}
        }
    }
}

/**
 * Previews the Content branch with two in-progress and two completed beneficiaries.
 */
@Preview(showBackground = true)
@Composable
private fun InvitesScreenContentPreview() {
    // Pending entries use IN_PROGRESS and green avatars; the completed list below reuses the same
    // ids and names with DONE and blue, so the lists differ only in status and colour.
    val invitesPending =
        listOf(
            Beneficiary(
                "1",
                "Felix",
                Date(asOfTimestamp),
                Date(validUntilTimestamp),
                avatarType = AvatarType.AvatarUsername("F", AvatarColor.GREEN),
                status = BeneficiaryStatus.IN_PROGRESS,
            ),
            Beneficiary(
                "2",
                "Nora",
                Date(asOfTimestamp),
                Date(validUntilTimestamp),
                avatarType = AvatarType.AvatarUsername("N", AvatarColor.GREEN),
                status = BeneficiaryStatus.IN_PROGRESS,
            ),
        )
    val invitesCompleted =
        listOf(
            Beneficiary(
                "1",
                "Felix",
                Date(asOfTimestamp),
                Date(validUntilTimestamp),
                avatarType = AvatarType.AvatarUsername("F", AvatarColor.BLUE),
                status = BeneficiaryStatus.DONE,
            ),
            Beneficiary(
                "2",
                "Nora",
                Date(asOfTimestamp),
                Date(validUntilTimestamp),
                avatarType = AvatarType.AvatarUsername("N", AvatarColor.BLUE),
                status = BeneficiaryStatus.DONE,
            ),
        )
    AppThemePreview {
        InvitesScreen(
            state = InvitesState.Content(Invites(invitesPending, invitesCompleted, false)),
            onEvent = {},
        )
    }
}

/**
 * PromotionExpired carries no data and renders the text-only expired view.
 */
@Preview(name = "ExpiredState", showBackground = true)
@Composable
private fun InvitesScreenPromotionExpiredPreview() {
    AppThemePreview {
        InvitesScreen(
            state = InvitesState.PromotionExpired,
            onEvent = {},
        )
    }
}

/**
 * An expired promotion that still has completed invites uses Content, not PromotionExpired:
 * promotionExpired is true and emptyScreenType is PROMOTION_EXPIRED, so the pager decides how to
 * show it.
 */
@Preview(name = "ExpiredState with past invites", showBackground = true)
@Composable
private fun InvitesScreenPromotionExpiredWithPastInvitesPreview() {
    val invitesCompleted =
        listOf(
            Beneficiary(
                "1",
                "Felix",
                Date(asOfTimestamp),
                Date(validUntilTimestamp),
                avatarType = AvatarType.AvatarUsername("F", AvatarColor.BLUE),
                status = BeneficiaryStatus.DONE,
            ),
            Beneficiary(
                "2",
                "Nora",
                Date(asOfTimestamp),
                Date(validUntilTimestamp),
                avatarType = AvatarType.AvatarUsername("N", AvatarColor.BLUE),
                status = BeneficiaryStatus.DONE,
            ),
        )
    AppThemePreview {
        InvitesScreen(
            state =
                InvitesState.Content(
                    invites =
                        Invites(
                            processingBeneficiaries = emptyList(),
                            completedBeneficiaries = invitesCompleted,
                            promotionExpired = true,
                            emptyScreenType = EmptyScreenType.PROMOTION_EXPIRED,
                        ),
                ),
            onEvent = {},
        )
    }
}

/**
 * Empty carries no payload, so this preview needs no sample data.
 */
@Preview(showBackground = true)
@Composable
private fun InvitesScreenEmptyPreview() {
    AppThemePreview {
        InvitesScreen(
            state = InvitesState.Empty,
            onEvent = {},
        )
    }
}

/**
 * Loading shows the toolbar above a full-size loader.
 */
@Preview(showBackground = true)
@Composable
private fun InvitesScreenLoadingPreview() {
    AppThemePreview {
        InvitesScreen(
            state = InvitesState.Loading,
            onEvent = {},
        )
    }
}

/**
 * A bare Throwable is enough, since the screen never reads it.
 */
@Preview(showBackground = true)
@Composable
private fun InvitesScreenErrorPreview() {
    AppThemePreview {
        InvitesScreen(
            state = InvitesState.Error(Throwable()),
            onEvent = {},
        )
    }
}

/**
 * All sample beneficiaries share these epoch milliseconds for java.util.Date; validUntil is 300000
 * ms, five minutes, after asOf.
 */
private const val asOfTimestamp = 1706777634000L
private const val validUntilTimestamp = 1706777934000L
