/*
 * Assembles the confirmation view state. Title and loading flag pass straight through,
 * CreateInstrumentInfo builds the instrument header, and the three optional detail sections are
 * packed into one list.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.CreateInstrumentInfo
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState

import java.math.BigDecimal
import javax.inject.Inject

internal class CreateConfirmationViewState @Inject constructor(
    private val createInstrumentInfo: CreateInstrumentInfo,
) {

    /**
     * Warning, detailsRows and table default to null, so callers pass only the sections they have.
     */
    @Suppress("LongParameterList")
    fun createViewState(
        title: String,
        logoUrl: String,
        operationCode: OperationCode?,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        warning: ConfirmationDetailsItem.Warning? = null,
        detailsRows: ConfirmationDetailsItem.DetailsRows? = null,
        table: ConfirmationDetailsItem.Table? = null,
        isLoading: Boolean,
    ) = ConfirmationViewState(
        title = title,
        instrumentInfo = createInstrumentInfo(
            instrument = instrument,
            logoUrl = logoUrl,
            currentPrice = currentPrice,
            operationCode = operationCode,
        ),
        detailsItems = listOf(warning, table, detailsRows),
        isLoading = isLoading,
    )
}
