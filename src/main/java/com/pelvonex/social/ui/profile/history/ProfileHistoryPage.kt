/*
 * Renders the history tab from ProfileHistoryData, whose state holds the activity list, a
 * HistoryListState, a scroll flag and a next-page trigger index. A failed or loading state
 * replaces the page only while the list is empty. Otherwise HistoryList shows the rows, with an
 * extra loader item beneath while a page loads. User actions return as SocialHistoryEvent through
 * onNewEvent. HandleEffect runs after whichever body was drawn, to show the toast of a pending
 * effect and clear it.
 */
package com.pelvonex.social.ui.profile.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.NoStatsException
import com.pelvonex.social.ui.compose.components.NoStatsError
import com.pelvonex.social.ui.compose.components.PrivateInvestorError
import com.pelvonex.social.ui.profile.ProfileHistoryData
import com.pelvonex.xui.compose.ResultItemDefaultError

/**
 * The profile's history page: the investor's activities, loaded page by page as the list scrolls,
 * or the error that stopped the first load (private investor, no statistics, or any other, which is
 * reported to analytics and offers a retry).
 */
@Composable
internal fun ProfileHistoryPage(
    historyData: ProfileHistoryData,
) {
    val state = historyData.state
    val listState = state.state
    when {
        // An Error with rows already loaded falls to the list instead, and its trigger row asks
        // for nothing more while the state stays Error.
        listState is HistoryListState.Error && state.historyList.isEmpty() -> when (listState.throwable) {
            is InvestorIsPrivateException -> PrivateInvestorError(
                goBack = historyData.goBack,
                modifier = Modifier.fillMaxSize(),
            )

            is NoStatsException -> NoStatsError(
                modifier = Modifier.fillMaxSize(),
            )

            else -> {
                // Keyed on the error state, so an unknown error is tracked once when it appears,
                // not on each recomposition; a new Error with a different throwable is tracked
                // again.
                LaunchedEffect(listState) { historyData.trackUnknownErrorAnalytics() }
                ResultItemDefaultError(
                    onClick = { historyData.onNewEvent(SocialHistoryEvent.ReloadData) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // Content with an empty list also lands in the else branch and shows an empty column.
        listState == HistoryListState.Loading && state.historyList.isEmpty() -> Loader(
            modifier = Modifier.fillMaxSize(),
        )

        else -> HistoryList(state, historyData.onNewEvent)
    }

    HandleEffect(
        effect = historyData.effect,
        showInstrumentNotInOfferToast = historyData.showInstrumentNotInOfferToast,
        showBondsFallbackToast = historyData.showBondsFallbackToast,
        clearEffect = historyData.clearEffect,
    )
}

@Composable
private fun HistoryList(
    state: SocialHistoryState,
    onEvent: (SocialHistoryEvent) -> Unit,
) {
    // Remembered inside HistoryList, so it is dropped while an error or loader replaces the list.
    val lazyListState = rememberLazyListState()
    // A first page that has just loaded brings the list back to its top.
    LaunchedEffect(state.historyList, state.scrollToFirstElement) {
        if (state.scrollToFirstElement) lazyListState.scrollToItem(0)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        itemsIndexed(state.historyList) { index, activity ->
            CopyTradingHistoryRow(
                state = activity,
                onElementClick = { onEvent(SocialHistoryEvent.OnElementClick(activity)) },
                modifier = Modifier
                    .fillParentMaxWidth()
                    .testTag("CopyTradingHistoryRow"),
            )
            if (index < state.historyList.lastIndex) {
                Separator(SeparatorType.Light)
            }
            // Composing the trigger row asks for the next page, unless the last load failed.
            if (index == state.loadNextPageTriggerIndex && state.state == HistoryListState.Content) {
                // Keyed on the index, so the event goes out once while the row stays composed;
                // scrolling the row out of view and back composes it anew and asks again.
                LaunchedEffect(index) { onEvent(SocialHistoryEvent.LoadNextPage) }
            }
        }
        // A Loading state with rows adds one item after them.
        if (state.state == HistoryListState.Loading) {
            item(content = ProfileHistoryPageSingletons.historyLambda)
        }
    }
}

/**
 * Runs from composition, so a toast fires on the first composition that sees its effect.
 */
@Composable
private fun HandleEffect(
    effect: SocialHistoryEffect?,
    showInstrumentNotInOfferToast: () -> Unit,
    showBondsFallbackToast: () -> Unit,
    clearEffect: () -> Unit,
) {
    // Each effect is cleared right after its toast, so it is shown once.
    when (effect) {
        SocialHistoryEffect.ShowInstrumentNotInOfferToast -> {
            showInstrumentNotInOfferToast()
            clearEffect()
        }

        SocialHistoryEffect.ShowBondsFallbackToast -> {
            showBondsFallbackToast()
            clearEffect()
        }

        null -> Unit
    }
}
