/*
 * Shows the open-positions screen in one of four states, chosen in a fixed order: an error view
 * with a retry button, a loader, an empty view, or the instrument list. The list is a LazyColumn.
 * It starts with a header item holding a sort action and a separator, and compactOpenPositionsList
 * then adds one item per instrument. A private preview renders the screen with
 * previewOpenPositionsData.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions.compact

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.ListActions
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
fun CompactOpenPositionsScreen(
    openPositionsData: OpenPositionsData,
    modifier: Modifier = Modifier
) {
    val state = openPositionsData.state
    // Branches are checked in order, so showError wins even while isLoading is true. The list
    // appears only when there is no error, nothing is loading and emptyViewState is null.
    when {
        // The error button calls onErrorActionClick, which gives the caller a way to retry.
        state.showError -> {
            ErrorView(
                state = ErrorViewState(
                    title = lokaliseString(R.string.openPositionsErrorTitle),
                    description = lokaliseString(R.string.openPositionsErrorDescription)
                ),
                modifier = modifier,
                button = ErrorViewButton.Visible(
                    text = lokaliseString(R.string.openPositionsErrorButton),
                    onClick = openPositionsData.onErrorActionClick
                )
            )
        }

        state.isLoading -> {
            LoaderWithDescription(
                LoadingState(
                    title = lokaliseString(R.string.openPositionsLoader),
                    text = lokaliseString(R.string.openPositionsLoaderDescription)
                ),
                modifier = modifier
            )
        }

        // A non-null emptyViewState both selects this branch and supplies the content of the empty
        // view.
        state.emptyViewState != null -> {
            EmptyView(
                state = state.emptyViewState,
                modifier = modifier.testTag("OpenPositionsEmptyState")
            )
        }

        else -> {
            // The list test tag is added onto the caller's modifier, so any caller-supplied
            // modifiers stay in effect.
            OpenPositionsContent(
                data = openPositionsData,
                modifier = modifier
                    .testTag("OpenPositionsPortfolioInstrumentList")
            )
        }
    }
}

@Composable
private fun OpenPositionsContent(
    data: OpenPositionsData,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier
    ) {
        // The header is a single lazy item, so the sort action and its separator scroll away
        // together with the rows.
        item(
            key = "listItems"
        ) {
            // The sort action forwards clicks to onGoToSort.
            ListActions(
                actions = persistentListOf(
                    ListActions.Action(
                        title = lokaliseString(R.string.openPositionsSort),
                        icon = ProfitIcons.Sort.icon,
                        onClick = data.onGoToSort,
                        testTag = "SortButton"
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )
            // This separator divides the header actions from the first instrument row.
            SeparatorNew(modifier = Modifier.fillMaxWidth())
        }
        // This is called inside the LazyColumn scope, so the instrument items are appended after
        // the header item.
        compactOpenPositionsList(openPositionsData = data)
    }
}

@Composable
private fun CompactOpenPositionsScreenPreview() {
    // The preview is wrapped in AppThemePreview so the screen renders with the app theme, and it
    // uses the default modifier.
    AppThemePreview {
        CompactOpenPositionsScreen(
            openPositionsData = previewOpenPositionsData()
        )
    }
}
