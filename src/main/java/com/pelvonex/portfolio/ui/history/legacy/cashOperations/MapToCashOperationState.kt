/*
 * Builds the row state for one cash operation of the legacy list, with its text, amount, type
 * label, date and time ready to show.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.utils.formatIsoDate
import com.pelvonex.utils.formatTime
import javax.inject.Inject

/**
 * Maps one CashOperation to a single row of the legacy cash operations list, in the account's
 * currency.
 */
class MapToCashOperationState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * The currency comes from the caller, not from the operation. The id becomes a string and the
     * nominal gets two decimals. The type id is looked up in CashOperationType for its string
     * resource, and both date and time come from createDateTime.
     */
    fun map(cashOperation: CashOperation, currency: String): CashOperationState = CashOperationState(
        id = cashOperation.id.toString(),
        name = cashOperation.displayName,
        description = cashOperation.description,
        assetClassLabel = cashOperation.displayAssetClass,
        value = cashOperation.nominal.toReturnValue { formatWithPrecision(precision = 2) },
        currency = currency,
        type = stringFormatter.getString(CashOperationType.findById(cashOperation.type).stringRes),
        openDate = cashOperation.createDateTime.formatIsoDate,
        openTime = cashOperation.createDateTime.formatTime,
        comment = cashOperation.comment,
    )
}
