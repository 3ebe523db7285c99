/*
 * Turns price alert subscriptions into UI rows, picking localized side text, colour attribute and
 * background per side and wrapping the view model's callbacks as row actions bound to each
 * subscription.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.ui.getSideAttr
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

fun List<PriceAlertSubscription>.toPriceAlertRows(
    click: (PriceAlertSubscription) -> Unit,
    remove: (String) -> Unit,
) = map { it.toPriceAlertRow(click, remove) }

fun PriceAlertSubscription.toPriceAlertRow(
    click: (PriceAlertSubscription) -> Unit,
    remove: (String) -> Unit,
): PriceAlertRow {
    // A null subscriptionId becomes an empty string both in the row and in the id passed to
    // remove, and any side other than BUY gets the sell text and background.
    return PriceAlertRow(
        subscriptionId = subscriptionId.orEmpty(),
        sideText = if (side == Side.BUY) {
            com.pelvonex.localizations.R.string.buy
        } else {
            com.pelvonex.localizations.R.string.sell
        },
        sideTextColor = side.getSideAttr(),
        sideBackground = if (side == Side.BUY) {
            com.pelvonex.xui.R.drawable.bg_buy
        } else {
            com.pelvonex.xui.R.drawable.bg_sell
        },
        price = price,
        comment = comment ?: "",
        click = { click(this) },
        remove = { remove(subscriptionId.orEmpty()) }
    )
}
