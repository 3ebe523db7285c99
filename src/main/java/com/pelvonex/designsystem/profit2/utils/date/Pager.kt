/*
 * Shows a paged picker: a header with the current page's text and previous/next arrows, a
 * horizontal pager of caller-drawn pages, optional extra content, and reset and confirm buttons.
 * Pager owns the PagerState, keeps it in line with initialPage and moves off pages the caller
 * rejects. PagerLayout reads the same state to decide which arrows are enabled and draws the
 * column, and PagerHeader draws the header row. Page validity, the fallback page, the header text
 * and page content all come from caller lambdas keyed by page index.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.ButtonIcon
import com.pelvonex.designsystem.profit2.components.Separator
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import kotlinx.coroutines.launch
import com.pelvonex.designsystem.profit2.foundation.icon

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Pager(
    initialPage: Int,
    pageCount: Int,
    isPageValid: (Int) -> Boolean,
    firstValidPage: (Int) -> Int,
    headerText: (Int) -> String,
    onHeaderTextClicked: () -> Unit,
    pageContent: @Composable (Int) -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    modifier: Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    // The page count is given as a lambda, so it is read from pageCount on later recompositions
    // too, while initialPage only sets where the state starts.
    val state = rememberPagerState(initialPage = initialPage) {
        pageCount
    }

    // Because rememberPagerState only uses initialPage once, this effect, keyed on initialPage,
    // jumps without animation when the caller later passes a different page, for example from 3 to
    // 5. It skips the jump if the pager is already there.
    LaunchedEffect(initialPage) {
        if (state.currentPage != initialPage) {
            state.scrollToPage(initialPage)
        }
    }

    // Once scrolling settles on an invalid page, move to the first valid one
    LaunchedEffect(state.isScrollInProgress) {
        // The effect restarts each time isScrollInProgress flips and acts only once it turns
        // false. If a swipe settles on page 7 and isPageValid(7) is false, it animates to whatever
        // firstValidPage(7) returns.
        if (!state.isScrollInProgress) {
            if (!isPageValid.invoke(state.currentPage)) {
                state.animateScrollToPage(firstValidPage(state.currentPage))
            }
        }
    }

    PagerLayout(
        state = state,
        isPageValid = isPageValid,
        headerText = headerText,
        onHeaderTextClicked = onHeaderTextClicked,
        pageContent = pageContent,
        content = content,
        confirmText = confirmText,
        onConfirmClick = onConfirmClick,
        resetText = resetText,
        onResetClick = onResetClick,
        modifier = modifier,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PagerLayout(
    state: PagerState,
    isPageValid: (Int) -> Boolean,
    headerText: (Int) -> String,
    onHeaderTextClicked: () -> Unit,
    pageContent: @Composable (Int) -> Unit,
    content: @Composable (() -> Unit)?,
    confirmText: String,
    onConfirmClick: () -> Unit,
    resetText: String,
    onResetClick: () -> Unit,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()

    // On page 0 the previous index is -1, so the range check fails and isPageValid is never called
    // with -1. The range check comes before isPageValid, so the lambda only sees real page
    // indices.
    val isPreviousEnabled = run {
        val previous = state.currentPage - 1
        previous in 0 until state.pageCount && isPageValid(previous)
    }

    // On the last page, the next index equals pageCount, which falls outside 0 until pageCount, so
    // the next arrow is disabled.
    val isNextEnabled = run {
        val next = state.currentPage + 1
        next in 0 until state.pageCount && isPageValid(next)
    }

    // state.currentPage is read when the coroutine runs, not when the button was drawn. The scope
    // is tied to this composable, so a running scroll is cancelled if it leaves composition.
    fun onPreviousClick() {
        scope.launch {
            state.animateScrollToPage(state.currentPage - 1)
        }
    }

    fun onNextClick() {
        scope.launch {
            state.animateScrollToPage(state.currentPage + 1)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header shows its trailing icon only while at least one arrow can move. The header
        // button itself stays enabled either way.
        PagerHeader(
            text = headerText(state.currentPage),
            isClickable = isPreviousEnabled || isNextEnabled,
            onHeaderClick = onHeaderTextClicked,
            onPreviousClick = { onPreviousClick() },
            isPreviousEnabled = isPreviousEnabled,
            onNextClick = { onNextClick() },
            isNextEnabled = isNextEnabled,
            isHeaderEnabled = true,
            modifier = Modifier
                .fillMaxWidth(),
        )

        // Swiping here can land on pages the arrows would not allow. The settle effect in Pager
        // then moves the pager on to a valid page.
        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxWidth(),
        ) {
            pageContent(it)
        }

        // The separator is drawn only when extra content is given, so without content nothing sits
        // between the pager and the buttons.
        content?.let {
            Separator()
            it.invoke()
        }

        // Both buttons have weight 1f, so they split the row's width equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        ) {
            Button(
                text = resetText,
                style = Button.Style.SECONDARY,
                size = Button.Size.MEDIUM_600,
                onClick = onResetClick,
                modifier = Modifier.weight(1f),
            )

            Button(
                text = confirmText,
                style = Button.Style.PRIMARY,
                size = Button.Size.MEDIUM_600,
                onClick = onConfirmClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun PagerHeader(
    text: String,
    isClickable: Boolean,
    onHeaderClick: () -> Unit,
    onPreviousClick: () -> Unit,
    isPreviousEnabled: Boolean,
    onNextClick: () -> Unit,
    isNextEnabled: Boolean,
    isHeaderEnabled: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isClickable only picks the trailing icon. Whether the button responds to clicks comes
        // from isHeaderEnabled.
        Button(
            text = text,
            style = Button.Style.GHOST_NEUTRAL_COMPACT,
            size = Button.Size.MEDIUM_500,
            onClick = onHeaderClick,
            state = isHeaderEnabled.toButtonState(),
            iconEnd = if (isClickable) Icons.Next.icon else null,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ButtonIcon(
                icon = Icons.LeftChevron.icon,
                style = ButtonIcon.Style.GHOST_NEUTRAL,
                size = ButtonIcon.Size.SMALL_400,
                onClick = onPreviousClick,
                state = isPreviousEnabled.toButtonIconState(),
            )

            ButtonIcon(
                icon = Icons.RightChevron.icon,
                style = ButtonIcon.Style.GHOST_NEUTRAL,
                size = ButtonIcon.Size.SMALL_400,
                onClick = onNextClick,
                state = isNextEnabled.toButtonIconState(),
            )
        }
    }
}

/**
 * Maps true to ENABLED and false to DISABLED for the arrow buttons.
 */
private fun Boolean.toButtonIconState() =
    if (this) ButtonIcon.State.ENABLED else ButtonIcon.State.DISABLED

/**
 * Same mapping, for the header's text button state.
 */
private fun Boolean.toButtonState() =
    if (this) Button.State.ENABLED else Button.State.DISABLED
