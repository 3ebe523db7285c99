/*
 * Renders the FAQ screen from a FaqState. The screen shows a top bar with a back icon, then either
 * a full-size loader or a tabbed pager of question-and-answer cards. State comes down from the
 * caller, and user actions go back up only through the onEvent callback. ShowContent owns the
 * pager state and keeps it in step with the segmented control. Each page passes its list to
 * Content, which adds the ContactUs block after the cards.
 */
package com.pelvonex.giveShare.ui.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.customerEngagementCommon.components.ExpandableCard
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.foundation.Theme

import com.pelvonex.giveShare.data.model.FaqItem

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, so a new FaqState from the caller recomposes the screen. The back
 * icon in the top bar sends FaqEvent.BackClick.
 */
@Composable
fun FaqScreen(
    state: FaqState,
    onEvent: (FaqEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            renderTitleTopbar(
                title = "Frequently Asked Questions",
                startElements = persistentListOf(Topbar.Element.Icon(ProfitIcons.Back.icon, { onEvent(FaqEvent.BackClick) })),
            )
        },
        containerColor = Theme.colors.background.color,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A change between Loading and Content swaps the whole body under the top bar, and the
            // top bar stays in place.
            when (state) {
                FaqState.Loading -> {
                    Loader(modifier = Modifier.fillMaxSize(), color = Color.Transparent)
                }
                is FaqState.Content -> {
                    ShowContent(
                        sendList = state.sendGiftFaqItems,
                        receiveList = state.receiveGiftFaqItems,
                        onEvent = onEvent
                    )
                }
            }
        }
    }
}

/**
 * Shows the Content branch with FaqState.Content's default arguments, so the loader never appears
 * in this preview.
 */
@Preview
@Composable
fun FaqScreenPreview() {
    FaqScreen(
        state = FaqState.Content(),
        onEvent = {}
    )
}

@Composable
private fun ShowContent(
    sendList: List<FaqItem>,
    receiveList: List<FaqItem>,
    onEvent: (FaqEvent) -> Unit
) {
    // The page count comes from FaqPage.entries, so page index i is the enum entry at position i.
    val pagerState = rememberPagerState { FaqPage.entries.size }
    // The tab order must match the order of FaqPage.entries. A tapped tab's index is used directly
    // as a page index, so tab 0 must be I_SEND for the highlight and the page to line up.
    val tabs = persistentListOf(
        SegmentedControl.Type.Text(FaqPage.I_SEND.title),
        SegmentedControl.Type.Text(FaqPage.I_RECEIVE.title),
    )
    Box(
        modifier = Modifier.padding(horizontal = Theme.dimens.contentSpacing).fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // animateScrollToPage is a suspend function, so a tap has to launch it in a scope tied
            // to this composition. The scope is cancelled when this leaves the screen.
            val scope = rememberCoroutineScope()
            // pagerState is the single source for the selected tab. A swipe changes currentPage
            // and moves the highlight. A tap animates the pager, and the highlight follows once
            // the page settles.
            SegmentedControl(
                selectedTabIndex = pagerState.currentPage,
                tabs = tabs,
                size = SegmentedControl.Size.M,
                onTabSelected = { scope.launch { pagerState.animateScrollToPage(it) } },
            )
            // Keying by enum entry ties each page to its FaqPage value rather than its position.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = true,
                key = { FaqPage.entries[it] },
            ) { index ->
                when (FaqPage.entries[index]) {
                    FaqPage.I_SEND -> {
                        Content(
                            list = sendList,
                            onEvent = onEvent
                        )
                    }
                    FaqPage.I_RECEIVE -> {
                        Content(
                            list = receiveList,
                            onEvent = onEvent
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

}

@Composable
private fun Content(
    list: List<FaqItem>,
    onEvent: (FaqEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = Theme.dimens.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.contentSpacing),
    ) {
        // Each FaqItem becomes one expandable card. An empty list leaves only the ContactUs item
        // on that page.
        items(list) {
            ExpandableCard(title = it.question, content = it.answer)
        }
        // Added as the last lazy item, so it scrolls with the cards and appears only after the
        // user reaches the end of the list.
        item {
            ContactUs(onEvent = onEvent)
        }
    }
}

@Composable
private fun ContactUs(
    onEvent: (FaqEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = Theme.dimens.sectionTopSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Do you have any additional questions?",
            color = Theme.colors.text.primary,
            style = Theme.typography.titleSmall,
        )
        Column(
            modifier = Modifier.padding(vertical = Theme.dimens.groupVerticalPadding),
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Button(
                text = "Contact us",
                style = Button.Style.GHOST_COMPACT,
                size = Button.Size.MEDIUM_500,
                onClick = {},
                iconEnd = Icons.Phone.icon
            )
            Button(
                text = "Write an email",
                style = Button.Style.GHOST_COMPACT,
                size = Button.Size.MEDIUM_500,
                onClick = {},
                iconEnd = Icons.Mail.icon
            )
            Button(
                text = "Talk on chat",
                style = Button.Style.GHOST_COMPACT,
                size = Button.Size.MEDIUM_500,
                onClick = { onEvent(FaqEvent.NavigateToIntercom)},
                iconEnd = Icons.Feedback.icon
            )
        }

    }
}
