/*
 * Builds an open-price section titled with the open_price string, carrying the price and its
 * validity, visible by default.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openprice

import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.localizations.R

object OpenPriceFactory {

    fun createSection(openPrice: OpenPrice, isVisible: Boolean = true): OpenPriceSection {
        return OpenPriceSection(
            title = R.string.open_price,
            value = openPrice.price,
            isValid = openPrice.valid,
            isVisible = isVisible
        )
    }
}
