/*
 * Builds the TakeProfit row, mirroring the stop-loss factory. The new take profit is the value and
 * the previous one goes into a subtitle, each formatted keeping zeros, decorated with the currency
 * suffix, and replaced by "-" when null. Cash asset classes get null instead of a row.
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
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.viewstate.TakeCurrencyOrNull
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateModifyTakeProfitRow @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
) {

    fun create(takeProfit: BigDecimal?, previousTakeProfit: BigDecimal?, assetClass: AssetClass, instrumentCurrency: String): DetailsRow? = DetailsRow(
        type = TakeProfit,
        font = DetailsRowFont.REGULAR,
        title = stringFormatter.getString(R.string.u6),
        value = ReturnValue.Default(takeProfit?.formatKeepingZeros()?.let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency)) } ?: "-"),
        lines = DetailsRowLines.Double(
            subtitle = stringFormatter.getFormattedString(
                R.string.j6,
                previousTakeProfit?.formatKeepingZeros()?.let { decorate(it, suffix = takeCurrencyOrNull(assetClass, instrumentCurrency)) } ?: "-",
            ),
        ),
    ).takeIf {
        // Only the asset class decides visibility. A non-cash instrument gets a row even when both
        // take-profit values are null, which then shows "-" twice.
        !assetClass.isCash()
    }
}
