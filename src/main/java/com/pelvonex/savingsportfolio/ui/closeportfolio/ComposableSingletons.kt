/*
 * Stores one composable lambda that renders ClosePortfolioPage in a fixed, empty state.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletons {
    /**
     * The state is a non-loading Content with an empty candidate list, and every callback ignores
     * its input, so the rendered page does nothing when tapped.
     */
    internal var `lambda-1`: @Composable () -> Unit =
        { ClosePortfolioPage(
            state = ClosePortfolioState.Content(
                isLoading = false,
                orderCandidates = persistentListOf()
            ),
            onInstrumentInfoClick = { _, _ -> },
            onExplanationIconClick = {},
            backClick = {},
            onInstrumentExtend = {},
            onCancelButtonClick = {},
            onConfirmButtonClick = {},
        ) }
    }
