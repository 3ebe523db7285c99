/*
 * Builds the open-price row for an order modification, pairing the new price with the previous
 * one. Each price is formatted with formatKeepingZeros and then decorated with a suffix that
 * takeCurrencyOrNull picks from the asset class and instrument currency. The old price fills the
 * shared subtitle template. Both prices are non-null, so unlike the sibling rows there is no "-"
 * fallback and a row is always returned.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.modify

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal

/**
 * takeCurrencyOrNull is called again for each price rather than once per row.
 */
internal class CreateModifyOpenPriceRow(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {
    /**
     * The value and the subtitle run the same format-then-decorate chain, so a change to one
     * should be mirrored in the other to keep old and new prices comparable.
     */
    fun createOpenPriceRow(
        detailsRowType: OpenPrice,
        openPrice: BigDecimal,
        previousOpenPrice: BigDecimal,
        assetClass: AssetClass,
        instrumentCurrency: String,
    ) = DetailsRow(
        type = detailsRowType,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.f6),
        value = openPrice
            .formatKeepingZeros()
            .let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) }
            .let { ReturnValue.Default(it) },
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(
                R.string.j6,
                previousOpenPrice
                    .formatKeepingZeros()
                    .let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency),) },
            ),
        ),
    )
}
