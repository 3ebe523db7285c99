/*
 * Builds the instrument header for order confirmation from an Instrument, an optional price and an
 * optional operation code. Text comes from stringFormatter, the currency suffix from
 * takeCurrencyOrNull, and the badge from MapToOperationCodeBadge, all combined into one
 * InstrumentInfo.
 */
package com.pelvonex.trading.orderconfirmation.ui.instrumentinfo

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.model.InstrumentInfo
import com.pelvonex.trading.orderconfirmation.ui.operationcode.mapper.MapToOperationCodeBadge
import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import com.pelvonex.utils.extensions.nullIfBlank

import java.math.BigDecimal
import javax.inject.Inject

internal class CreateInstrumentInfo @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
    private val mapToOperationCodeBadge: MapToOperationCodeBadge,
) {

    /**
     * Each call resolves its strings through stringFormatter. The asset class resource is chosen
     * from the instrument's asset class together with its category.
     */
    operator fun invoke(
        instrument: Instrument,
        logoUrl: String,
        currentPrice: BigDecimal?,
        operationCode: OperationCode?,
    ) = InstrumentInfo(
        logoUrl = logoUrl,
        name = instrument.friendlyName,
        assetClass = stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category)),
        currentPriceLabel = stringFormatter.getString(R.string.F5),
        currentPrice = (currentPrice?.formatKeepingZeros() ?: "-").let { decorate(it, suffix = takeCurrencyOrNull(
                assetClass = instrument.assetClass,
                instrumentCurrency = instrument.currency,
            )) },
        description = instrument.friendlyDescription.nullIfBlank(),
        operationCodeBadge = operationCode?.let(mapToOperationCodeBadge::map),
        category = instrument.category,
    )
}
