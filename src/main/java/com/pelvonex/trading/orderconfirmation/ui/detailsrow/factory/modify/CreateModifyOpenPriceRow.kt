/*
 * Builds the OpenPrice row, with the new open price as the value and the previous one in a
 * subtitle. Both prices take the same path: formatKeepingZeros, then decorate with the suffix that
 * TakeCurrencyOrNull returns for the asset class and instrument currency.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.modify

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateModifyOpenPriceRow @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {

    /**
     * Both prices are non-null here, so unlike the stop-loss and take-profit factories there is no
     * "-" fallback. The row is returned for every asset class, cash included.
     */
    fun create(openPrice: BigDecimal, previousOpenPrice: BigDecimal, assetClass: AssetClass, instrumentCurrency: String): DetailsRow = DetailsRow(
        type = OpenPrice,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.f6),
        value = ReturnValue.Default(
            value = openPrice.formatKeepingZeros().let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency)) },
        ),
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(
                R.string.j6,
                previousOpenPrice.formatKeepingZeros().let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency)) },
            ),
        ),
    )
}
