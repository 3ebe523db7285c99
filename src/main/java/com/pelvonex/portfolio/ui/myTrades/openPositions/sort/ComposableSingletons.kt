/*
 * Holds a lambda that renders SortPositionsPopup with a fixed value-descending state and four
 * empty callbacks, so the popup can be composed without a view model or bottom sheet.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import androidx.compose.runtime.Composable
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

internal object ComposableSingletons {
    object SortPositionsPopupKt {
        // Sample popup sorted by value in descending order, with no-op callbacks
        val popupComposable: @Composable () -> Unit = {
            SortPositionsPopup(
                SortPositionsState(
                    sortOption = SortOption.VALUE,
                    orderOption = OrderOption.DESCENDING
                ), {}, {}, {}, {}
            )
        }
    }
}
