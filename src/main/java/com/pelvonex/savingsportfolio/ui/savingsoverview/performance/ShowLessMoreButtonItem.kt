/*
 * Renders a ghost-style button that toggles between showing fewer and more profit/loss rows, with
 * the expanded flag held by the caller.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun LazyItemScope.ShowLessMoreButtonItem(
    onEvent: (PerformanceEvent) -> Unit,
    expandedState: MutableState<Boolean>,
) {
    // The label reads show_less while expanded and show_more otherwise, so it flips on the
    // recomposition that follows each click. The action is remembered with onEvent as its only
    // key, so it keeps the expandedState it was built with until onEvent changes, and callers must
    // pass the same MutableState across recompositions.
    ButtonNew(
        text = lokaliseString(if (expandedState.value) R.string.show_less else R.string.show_more),
        style = ButtonNew.Style.GHOST,
        size = ButtonNew.Size.L,
        onClick = remember(onEvent) { ShowLessMoreClickAction(onEvent, expandedState) },
        modifier = Modifier
            .padding(top = AppTheme.dimens.sectionSpacing)
            .testTag("PerformanceShowAllProfitLossButtonNew"),
    )
}
