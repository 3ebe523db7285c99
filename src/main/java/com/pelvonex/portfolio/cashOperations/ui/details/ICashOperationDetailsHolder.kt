/*
 * Holds one cash operation for the details screen to read. getCashOperation may return null, which
 * the view model logs as not found, and setCashOperation also accepts null.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState

interface ICashOperationDetailsHolder {
    fun getCashOperation(): CashOperationState?

    fun setCashOperation(cashOperation: CashOperationState?)
}
