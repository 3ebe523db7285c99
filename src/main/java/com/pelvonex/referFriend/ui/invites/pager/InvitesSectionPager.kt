/*
 * Shows the invites screen as a tab bar above a horizontally swiped pager with one page per
 * InvitesPager entry. The TabBar and HorizontalPager share one pager state, so tapping a tab and
 * swiping stay in step. Each page shows either an empty-state view or a list of invites, chosen
 * from invites.emptyScreenType. Buttons on the empty views send navigation events through onEvent
 * and do nothing else here.
 */
package com.pelvonex.referFriend.ui.invites.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.TabBar
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.domain.model.invites.EmptyScreenType
import com.pelvonex.referFriend.domain.model.invites.InviteType
import com.pelvonex.referFriend.domain.model.invites.Invites
import com.pelvonex.referFriend.ui.invites.InvitesEvent
import com.pelvonex.referFriend.ui.invites.MyInvitesList
import com.pelvonex.referFriend.ui.invites.emptyView.ButtonAttributes
import com.pelvonex.referFriend.ui.invites.emptyView.InvitesEmptyView
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.referFriend.R as ReferFriendR

@Composable
internal fun InvitesPager(
    invites: Invites,
    onEvent: (InvitesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The pager index maps back to a page through this list, so pages[page] and the tab titles
    // both rely on its order.
    val pages = InvitesPager.all

    // An expired promotion opens on the last tab
    val pagerState = rememberPagerState(
        initialPage = when (invites.emptyScreenType) {
            // With the two current pages, pages.size - 1 is 1, which is the Past page; every other
            // empty type starts on index 0, the Active page.
            EmptyScreenType.PROMOTION_EXPIRED -> pages.size - 1
            else -> 0
        },
        pageCount = { pages.size }
    )

    // Titles are resolved in the same order as pages, so tab i always labels page i.
    val tabs = pages
        .map { lokaliseString(it.titleRes) }
        .toImmutableList()

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        TabBar(
            pagerState = pagerState,
            tabs = tabs
        )

        // Page indices run from 0 to pages.size - 1 because pageCount is pages.size, so indexing
        // pages here stays in range.
        HorizontalPager(
            state = pagerState
        ) { page ->
            when (pages[page]) {
                InvitesPager.Active -> {
                    // Only these four empty types replace the Active list; any other value,
                    // including NO_INVITES_COMPLETED, falls through to the processing list below.
                    when (invites.emptyScreenType) {
                        EmptyScreenType.NO_INVITES_USED ->
                            InvitesEmptyView(
                                title = lokaliseString(R.string.RD),
                                description = lokaliseString(R.string.QD),
                                imageRes = DesignR.drawable.Hl,
                                attributes = ButtonAttributes(
                                    title = lokaliseString(R.string.PD),
                                    action = {
                                        onEvent(
                                            InvitesEvent.NavigateToMainView
                                        )
                                    }
                                )
                            )

                        // Uses the same title and description as NO_USED_MAX_AMOUNT_INVITES but a
                        // different image, and its button goes to the portfolio instead of the
                        // main view.
                        EmptyScreenType.USED_MAX_AMOUNT_INVITES ->
                            InvitesEmptyView(
                                title = lokaliseString(R.string.ND),
                                description = lokaliseString(R.string.MD),
                                imageRes = DesignR.drawable.Wl,
                                attributes = ButtonAttributes(
                                    title = lokaliseString(R.string.OD),
                                    action = {
                                        onEvent(
                                            InvitesEvent.NavigateToPortfolio
                                        )
                                    }
                                )
                            )

                        // Differs from the case above only in image, button text and target, which
                        // is the main view.
                        EmptyScreenType.NO_USED_MAX_AMOUNT_INVITES ->
                            InvitesEmptyView(
                                title = lokaliseString(R.string.ND),
                                description = lokaliseString(R.string.MD),
                                imageRes = DesignR.drawable.Jl,
                                attributes = ButtonAttributes(
                                    title = lokaliseString(R.string.LD),
                                    action = {
                                        onEvent(InvitesEvent.NavigateToMainView)
                                    }
                                )
                            )

                        // No button attributes are passed, so this empty view offers no action.
                        EmptyScreenType.PROMOTION_EXPIRED -> InvitesEmptyView(
                            title = lokaliseString(R.string.VD),
                            description = lokaliseString(R.string.UD),
                            imageRes = ReferFriendR.drawable.b
                        )

                        else -> {
                            // Lists invites still being processed, marked as ACTIVE.
                            MyInvitesList(
                                myInvites = invites.processingBeneficiaries,
                                inviteType = InviteType.ACTIVE,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }

                InvitesPager.Past -> {
                    // The Past page checks only this one empty type, so a PROMOTION_EXPIRED state,
                    // which opens on this tab, still shows the completed list.
                    if (invites.emptyScreenType == EmptyScreenType.NO_INVITES_COMPLETED) {
                        InvitesEmptyView(
                            title = lokaliseString(R.string.TD),
                            description = lokaliseString(R.string.SD),
                            imageRes = DesignR.drawable.Vl
                        )
                    } else {
                        // Lists completed invites, marked as PAST.
                        MyInvitesList(
                            myInvites = invites.completedBeneficiaries,
                            inviteType = InviteType.PAST,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}
