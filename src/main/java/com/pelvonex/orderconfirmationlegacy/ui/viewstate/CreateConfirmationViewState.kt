/*
 * Assembles the complete confirmation view state: title, action button, instrument header
 * (delegated to CreateInstrumentInfo) and a list of details sections.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo.CreateInstrumentInfo
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ButtonState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal

internal class CreateConfirmationViewState(
    private val createInstrumentInfo: CreateInstrumentInfo,
) {

    /**
     * isLoading both disables the button and is carried into the state unchanged. Details items
     * are always ordered warning, table, detailsRows, whatever the parameter order, and absent
     * ones are dropped. For example, passing only detailsRows and table yields [table,
     * detailsRows], and passing none yields an empty list.
     */
    fun create(
        title: String,
        buttonText: String,
        logoUrl: String,
        operationCode: OperationCode?,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        warning: ConfirmationDetailsItem.Warning? = null,
        detailsRows: ConfirmationDetailsItem.DetailsRows? = null,
        table: ConfirmationDetailsItem.Table? = null,
        isLoading: Boolean,
    ): ConfirmationViewState =
        ConfirmationViewState(
            title = title,
            buttonState = ButtonState(
                text = buttonText,
                enabled = !isLoading,
            ),
            instrumentInfo = createInstrumentInfo.create(
                currentPrice = currentPrice,
                instrument = instrument,
                logoUrl = logoUrl,
                operationCode = operationCode,
            ),
            detailsItems = listOfNotNull(warning, table, detailsRows),
            isLoading = isLoading,
        )
}
