/*
 * Rx mapping function that turns the open-price pair from ToOpenPricePair into an OpenPriceSection
 * through OpenPriceFactory.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceSection
import io.reactivex.rxjava3.functions.Function

internal object ToOpenPriceSection : Function<Pair<OpenPrice, Boolean>, OpenPriceSection> {
    override fun apply(t: Pair<OpenPrice, Boolean>): OpenPriceSection = toOpenPriceSection(t)
    fun toOpenPriceSection(pair: Pair<OpenPrice, Boolean>): OpenPriceSection {
        // The pair's second element only controls visibility here, so a market order (false)
        // yields a hidden section built from the same price.
        val (openPrice, editable) = pair
        return OpenPriceFactory.createSection(
            openPrice = openPrice,
            isVisible = editable
        )
    }
}
