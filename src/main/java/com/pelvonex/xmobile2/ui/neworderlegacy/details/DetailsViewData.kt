/*
 * Holds the display-ready values for the order details panel: rounded amounts, currency codes,
 * preformatted strings, visibility flags and a text color pair. Besides carrying the values, it
 * does one piece of work: titleRes picks one of two string resources according to isExpanded.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details

import com.pelvonex.localizations.R
import java.math.BigDecimal

/**
 * DetailsViewFactory.create builds each instance. It rounds every amount to cents, keeps absent
 * amounts null, and sets isExpanded only when extendedCalculator is also true.
 */
data class DetailsViewData(
    val extendedCalculator: Boolean,
    val isExpanded: Boolean,
    val margin: BigDecimal?,
    val freeMargin: BigDecimal?,
    val spreadInCurrency: BigDecimal?,
    val spreadInPips: BigDecimal?,
    val contractValueInInstrumentCurrency: BigDecimal?,
    val openCommissionInCurrency: BigDecimal?,
    val pipValueInCurrency: BigDecimal?,
    val dailySwapSellInCurrency: BigDecimal?,
    val dailySwapBuyInCurrency: BigDecimal?,
    val accountCurrency: String?,
    val instrumentCurrency: String?,
    val contractValueInAccountCurrency: BigDecimal?,
    val orderValueInInstrumentCurrency: BigDecimal?,
    val orderValueInAccountCurrency: BigDecimal?,
    val conversionTitle: String?,
    val conversion: String?,
    val orderValueInInstrumentVisible: Boolean,
    val contractValueInInstrumentVisible: Boolean,
    val isCommissionDescriptionVisible: Boolean,
    val orderValueTitle: String,
    val isPromotionInfoVisible: Boolean,
    val availableTurnoverValue: String,
    val textColor: DetailsTextColor
) {
    // Derived from the expanded state; not part of equals/hashCode/toString
    val titleRes: Int = if (isExpanded) R.string.V4 else R.string.l5
}
