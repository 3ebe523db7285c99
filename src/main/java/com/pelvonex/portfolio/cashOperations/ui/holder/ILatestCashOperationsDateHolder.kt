/*
 * Holds the grouping date of the last mapped cash operation group.
 */
package com.pelvonex.portfolio.cashOperations.ui.holder

interface ILatestCashOperationsDateHolder {
    fun getDate(): String?
    fun setDate(date: String)
    fun clear()
}
