/*
 * Builds the stop-limit ticket's local view state from the domain local state, the account
 * currency and the session type. The size, take-profit and stop-loss parts are handed to injected
 * mappers, and the price input and order expiration parts are built inline. The session type goes
 * only to the take-profit and stop-loss mappers, and the currency goes only to the size mapper.
 * The detailsExpanded flag is copied into the result unchanged, and every call returns a new state
 * without keeping any of its own.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cfd.ui.ticket.input.CreateSizeInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.stoploss.CreateStopLimitStopLossInputViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.takeprofit.CreateStopLimitTakeProfitInputViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.OrderExpirationLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.PriceInputLocalViewState
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.formatDotDateTime
import javax.inject.Inject

internal class MapToStopLimitViewLocalState @Inject constructor(
    private val sizeInputMapper: CreateSizeInputLocalViewState,
    private val stringFormatter: IStringFormatter,
    private val takeProfitInputMapper: CreateStopLimitTakeProfitInputViewState,
    private val stopLossInputMapper: CreateStopLimitStopLossInputViewState
) {

    fun mapToLocalState(
        localState: StopLimitDetails.LocalState,
        accountCurrency: String,
        sessionType: SessionType
    ): StopLimitViewState.LocalState {
        // The size mapper is the only part that takes the account currency.
        val sizeInputLocalViewState = sizeInputMapper.create(
            localState.sizeInputLocalState, accountCurrency
        )
        // The price fields are passed by position, so their order must match the
        // PriceInputLocalViewState constructor. The label comes from R.string.Nt, the same
        // resource the market take-profit mapper uses as its primary label.
        val priceInputLocalViewState = with(localState.priceInputLocalState) {
            PriceInputLocalViewState(
                currentValue, interpolator, formatter, plusEnabled, minusEnabled,
                stringFormatter.getString(R.string.Nt), maxDecimalDigits
            )
        }
        val detailsExpanded = localState.detailsExpanded
        // Take profit and stop loss are the only parts built with the session type, and each goes
        // through its own stop-limit mapper.
        val takeProfitInputLocalViewState = takeProfitInputMapper.create(
            localState.takeProfitLocalState, sessionType
        )

        val stopLossInputLocalViewState = stopLossInputMapper.create(
            localState.stopLossLocalState, sessionType
        )
        // A null selectedDate skips formatDotDateTime and goes straight to nullToDash. The
        // selected flag and error text are copied as they are.
        val orderExpirationLocalViewState = with(localState.orderExpirationInputState) {
            OrderExpirationLocalViewState(
                selectedDate?.formatDotDateTime.nullToDash(),
                selected,
                errorText
            )
        }
        return StopLimitViewState.LocalState(
            sizeInputLocalViewState = sizeInputLocalViewState,
            priceInputLocalViewState = priceInputLocalViewState,
            detailsExpanded = detailsExpanded,
            takeProfitInputLocalViewState = takeProfitInputLocalViewState,
            stopLossInputLocalViewState = stopLossInputLocalViewState,
            orderExpirationLocalViewState = orderExpirationLocalViewState
        )
    }
}
