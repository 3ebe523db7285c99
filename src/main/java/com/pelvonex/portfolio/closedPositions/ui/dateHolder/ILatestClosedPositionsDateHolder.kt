/*
 * Stores, reads and clears a single date string that may be null.
 */
package com.pelvonex.portfolio.closedPositions.ui.dateHolder

interface ILatestClosedPositionsDateHolder {
    fun getDate(): String?
    fun setDate(date: String)
    fun clearDate()
}
