/*
 * Builds the header model for an order confirmation screen from an instrument, its logo URL, an
 * optional current price and an optional operation code. Display strings come from the string
 * formatter, the price suffix from takeCurrencyOrNull, and the badge from MapToOperationCodeBadge.
 */
package com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo.model.InstrumentInfo
import com.pelvonex.orderconfirmationlegacy.ui.operationcode.mapper.MapToOperationCodeBadge
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import com.pelvonex.utils.extensions.nullIfBlank
import java.math.BigDecimal

internal class CreateInstrumentInfo(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
    private val mapToOperationCodeBadge: MapToOperationCodeBadge,
) {

    /**
     * The asset class label is looked up from the asset class together with the instrument
     * category. A null price becomes "-", and that dash is still passed to decorate with the same
     * currency suffix. A blank description becomes null. A null operation code gives no badge, and
     * the mapper is not called.
     */
    fun create(
        instrument: Instrument,
        logoUrl: String,
        currentPrice: BigDecimal?,
        operationCode: OperationCode?,
    ): InstrumentInfo =
        InstrumentInfo(
            logoUrl = logoUrl,
            name = instrument.friendlyName,
            assetClass = stringFormatter.getString(
                instrument.assetClass.getNameRes(instrument.category)
            ),
            currentPriceLabel = stringFormatter.getString(R.string.F5),
            currentPrice = (currentPrice?.formatKeepingZeros() ?: "-")
                .let { decorate(it, suffix = takeCurrencyOrNull(
                        instrument.assetClass,
                        instrument.currency,
                    ),) },
            description = instrument.friendlyDescription.nullIfBlank(),
            operationCodeBadge = operationCode?.let(mapToOperationCodeBadge::map),
        )
}
