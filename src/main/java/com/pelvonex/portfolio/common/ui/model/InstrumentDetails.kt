/*
 * Models an instrument's detail section as one of two shapes: open positions, with volume, profit,
 * average price and expand or close settings, or pending orders, with only selection and delete
 * flags.
 */
package com.pelvonex.portfolio.common.ui.model

import com.pelvonex.designsystem.profit.text.ReturnValue

sealed class InstrumentDetails {
    data class OpenPositions(
        val volumeDetails: VolumeDetails,
        val currency: String,
        val profit: ReturnValue,
        val profitCaption: String,
        val aggregatedInstrumentValue: AggregatedInstrumentValue,
        val expandOption: PositionsExpandOption,
        val isCloseAllowed: Boolean,
        val blockedSharesMessage: String,
        val averageOpenPrice: String,
    ) : InstrumentDetails()

    data class PendingOrders(
        val isAnySelected: Boolean,
        val isAnyDeleteAllowed: Boolean,
        val isAllPossibleSelected: Boolean,
    ) : InstrumentDetails()
}
