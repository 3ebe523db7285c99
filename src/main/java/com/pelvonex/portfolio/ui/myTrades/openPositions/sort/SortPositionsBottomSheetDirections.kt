/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

internal class SortPositionsBottomSheetDirections {
    companion object
}
