package com.pelvonex.xmobile2.domain.models.historyposition

import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.HistoryPositionViewItem
import javax.inject.Inject

/**
 * Turns a closed position into its row in the history list; the amounts are shown in the account
 * currency passed in, and the position number is the row's id.
 */
class HistoryPositionsMapper @Inject constructor() {

    fun toViewItem(position: HistoryPosition, currency: String): HistoryPositionViewItem =
        HistoryPositionViewItem(
            friendlyName = position.displayName,
            assetClass = position.displayAssetClass,
            side = position.side,
            profit = position.profit,
            currency = currency,
            lots = position.volume,
            openDate = position.openTime,
            openPrice = position.openPrice,
            position = position.position,
            id = position.position.toString(),
            closeTime = position.closeTime,
            closePrice = position.closePrice,
        )
}
