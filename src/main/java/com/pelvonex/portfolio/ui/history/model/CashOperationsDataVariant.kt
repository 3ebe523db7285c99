/*
 * Holds cash-operations data from either the new model or the legacy one, so callers can branch on
 * the variant with when.
 */
package com.pelvonex.portfolio.ui.history.model

import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyData

sealed class CashOperationsDataVariant {
    data class New(val data: CashOperationsData) : CashOperationsDataVariant()
    data class Legacy(val data: CashOperationsLegacyData) : CashOperationsDataVariant()
}
