/*
 * Holds the display state of one instrument group in the opened positions list. Fixed instrument
 * facts and profit totals sit beside mutable flags for expansion, checking and overlay. The group
 * also holds a reassignable list of position items, and its checked state can be derived from
 * their isChecked flags.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import java.math.BigDecimal

data class InstrumentOpenPositionData(
        var isExpanded: Boolean = false,
        var isChecked: Boolean = false,
        var isAdditionalViewShown: Boolean = false,
        val sessionType: SessionType,
        val instrumentId: String,
        val isGroupCheckboxAvailable: Boolean,
        val isCash: Boolean,
        val name: String,
        val friendlyName: String,
        val assetClassName: String,
        val isDescriptionVisible: Boolean,
        val description: String,
        val totalProfit: BigDecimal?,
        val totalProfitPercentage: BigDecimal?,
        var isOverlaid: Boolean = false,
        var openPositionItems: List<OpenPositionItem>,
        var summaryVolume: BigDecimal,
        val tradingOperations: TradingOperations,
        val category: String
) {

        val isGroupCheckboxUnavailable: Boolean
                get() = !isGroupCheckboxAvailable

        /**
         * An empty list gives true here, while isAnyItemChecked gives false for the same list.
         */
        fun areAllItemsChecked() = openPositionItems.all { it.isChecked }

        fun isAnyItemChecked() = openPositionItems.any { it.isChecked }
}
