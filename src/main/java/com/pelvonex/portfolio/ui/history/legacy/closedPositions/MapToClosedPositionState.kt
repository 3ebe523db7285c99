/*
 * Converts one HistoryPosition from the legacy history data layer into a ClosedPositionState row
 * for the closed-positions list, keeping no state between calls. Numbers become display strings
 * here: profit becomes a two-decimal return value, volume a plain string with trailing zeros
 * stripped, and both prices keep their zeros.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.toPositionKey
import com.pelvonex.utils.formatIsoDate
import com.pelvonex.utils.formatTime
import javax.inject.Inject

class MapToClosedPositionState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Open and close times may be null, and a missing time yields empty date and time strings
     * rather than null. The id comes from toPositionKey, while positionId is the raw position
     * value turned into text.
     */
    operator fun invoke(historyPosition: HistoryPosition): ClosedPositionState = ClosedPositionState(
        id = historyPosition.toPositionKey(),
        positionId = historyPosition.position.toString(),
        name = historyPosition.displayName,
        assetClassLabel = historyPosition.displayAssetClass,
        sideBadgeText = when (historyPosition.side) {
            Side.BUY -> stringFormatter.getString(R.string.hu)
            Side.SELL -> stringFormatter.getString(R.string.Ru)
            // UNKNOWN gives null badge text here and a null style below, so both badge fields are
            // null together for such positions.
            Side.UNKNOWN -> null
        },
        sideBadgeStyle = when (historyPosition.side) {
            Side.BUY -> BadgeNew.Style.BUY
            Side.SELL -> BadgeNew.Style.SELL
            Side.UNKNOWN -> null
        },
        value = historyPosition.profit.toReturnValue { formatWithPrecision(precision = 2) },
        currency = historyPosition.currency,
        volume = historyPosition.volume.toPlainStringStripped(),
        openDate = historyPosition.openTime?.formatIsoDate.orEmpty(),
        openTime = historyPosition.openTime?.formatTime.orEmpty(),
        closeDate = historyPosition.closeTime?.formatIsoDate.orEmpty(),
        closeTime = historyPosition.closeTime?.formatTime.orEmpty(),
        openPrice = historyPosition.openPrice.formatKeepingZeros(),
        closePrice = historyPosition.closePrice.formatKeepingZeros()
    )

}
