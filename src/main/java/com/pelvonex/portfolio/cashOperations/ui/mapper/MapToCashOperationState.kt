/*
 * Converts a domain CashOperation into the row state the UI draws. Asset class, type and source
 * are localized through the injected mappers and the string formatter. The amount is formatted to
 * two decimals, and the creation date-time is split into separate date and time strings. It also
 * produces the dateToGroup key that MapToGroupedCashOperationState uses to put rows into date
 * sections.
 */
package com.pelvonex.portfolio.cashOperations.ui.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDateToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDisplayAssetClassToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.formatTime

class MapToCashOperationState @Inject constructor(
    private val mapSourceToString: IMapSourceToString,
    private val mapDisplayAssetClassToString: IMapDisplayAssetClassToString,
    private val stringFormatter: IStringFormatter,
    private val mapDateToString: IMapDateToString,
) {

    /**
     * Uses the Up icon when the amount is positive. Any other amount gets the Down icon.
     */
    private fun getChangeIconRes(positive: Boolean) =
        ProfitImageType.Res((if (positive) ProfitIcons.Up else ProfitIcons.Down).icon.resId)

    fun mapToState(cashOperation: CashOperation) = CashOperationState(
        id = cashOperation.id.toString(),
        displayName = cashOperation.displayName,
        description = cashOperation.description,
        displayAssetClass = cashOperation.displayAssetClass?.let { mapDisplayAssetClassToString.mapAssetClass(it) },
        logo = if (cashOperation.displayName == null) {
            getChangeIconRes(cashOperation.amount.isPositive())
        } else {
            ProfitImageType.Url(cashOperation.logoUrl)
        },
        currency = cashOperation.currency,
        type = stringFormatter.getString(cashOperation.type.stringRes),
        amount = cashOperation.amount.toReturnValue {
            formatWithPrecision(2)
        },
        openDate = cashOperation.createDateTime.formatDotDate,
        openTime = cashOperation.createDateTime.formatTime,
        comment = cashOperation.comment,
        source = ReturnValue.Default(mapSourceToString.mapSource(cashOperation.source)),
        dateToGroup = mapDateToString.formatDate(cashOperation.createDateTime),
    )
}
