/*
 * Converts the stop-limit ticket's local domain state into the view's local state in one pass. The
 * size input goes through CreateSizeInputLocalViewState with the account currency. The price input
 * is copied field by field with a localized label added. The expiration date is formatted for
 * display. The details-expanded flag passes through unchanged, and the method keeps no state
 * between calls.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cash.ui.ticket.input.CreateSizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.OrderExpirationLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.PriceInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.formatDotDateTime
import javax.inject.Inject

internal class MapToStopLimitViewLocalState @Inject constructor(
    private val createSizeInputLocalViewState: CreateSizeInputLocalViewState,
    private val stringFormatter: IStringFormatter,
) {

    fun map(
        localState: StopLimitDetails.LocalState,
        accountCurrency: String,
    ): StopLimitViewState.LocalState {
        // accountCurrency is used only for the size input; the price input gets no currency here.
        val sizeInput: SizeInputLocalViewState = createSizeInputLocalViewState.map(
            state = localState.sizeInputLocalState,
            accountCurrency = accountCurrency,
        )
        val priceInput = localState.priceInputLocalState
        // Value, interpolator, formatter, plus/minus flags and decimal limit are carried over as
        // they are; only the label is added, from R.string.Nt, so it does not depend on the input
        // state.
        val priceInputState = PriceInputLocalViewState(
            currentValue = priceInput.currentValue,
            interpolator = priceInput.interpolator,
            formatter = priceInput.formatter,
            plusEnabled = priceInput.plusEnabled,
            minusEnabled = priceInput.minusEnabled,
            label = stringFormatter.getString(R.string.Nt),
            maxDecimalDigits = priceInput.maxDecimalDigits,
        )
        val detailsExpanded: Boolean = localState.detailsExpanded
        // The date is formatted with formatDotDateTime only when present; a null date reaches
        // nullToDash unformatted, while the selected flag and error text are copied as is.
        val orderExpiration = OrderExpirationLocalViewState(
            selectedDate = localState.orderExpirationInputState.selectedDate?.formatDotDateTime.nullToDash(),
            selected = localState.orderExpirationInputState.selected,
            errorText = localState.orderExpirationInputState.errorText,
        )
        return StopLimitViewState.LocalState(
            sizeInputLocalViewState = sizeInput,
            priceInputLocalViewState = priceInputState,
            detailsExpanded = detailsExpanded,
            orderExpirationLocalViewState = orderExpiration,
        )
    }

}
