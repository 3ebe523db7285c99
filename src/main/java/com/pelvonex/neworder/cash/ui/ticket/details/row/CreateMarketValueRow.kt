/*
 * Builds the market value row. A MarketValue.Pair becomes a two-value row showing the value in the
 * instrument currency and in the account currency. A MarketValue.Single becomes a one-value row.
 * The public createRow dispatches to private overloads, and formatValue handles the number
 * formatting for both.
 */
package com.pelvonex.neworder.cash.ui.ticket.details.row

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.MarketValue
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import java.math.BigDecimal
import javax.inject.Inject

internal class CreateMarketValueRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * Both amounts lose their text under an input error, while both currency labels stay visible.
     */
    private fun createRow(
        marketValue: MarketValue.Pair,
        hasInputsErrors: Boolean
    ): TicketDetailsRow.Double {
        return TicketDetailsRow.Double(
            label = stringFormatter.getString(R.string.ticket_details_market_value),
            testTag = "TicketDetailsRowMarketValue",
            firstValue = decorate(formatValue(marketValue.valueInInstrumentCurrency.value), "\u2248")
                .takeIf { !hasInputsErrors }
                .nullToDash(),
            firstAdditionInfo = marketValue.valueInInstrumentCurrency.currency.nullToDash(),
            secondValue = decorate(formatValue(marketValue.valueInAccountCurrency.value), "\u2248")
                .takeIf { !hasInputsErrors }
                .nullToDash(),
            secondAdditionalInfo = marketValue.valueInAccountCurrency.currency.nullToDash(),
        )
    }

    private fun createRow(
        marketValue: MarketValue.Single,
        hasInputsErrors: Boolean
    ): TicketDetailsRow =
        TicketDetailsRow.Single(
            label = stringFormatter.getString(R.string.ticket_details_market_value),
            testTag = "TicketDetailsRowMarketValue",
            value = decorate(formatValue(marketValue.value.value), "\u2248")
                .takeIf { !hasInputsErrors }
                .nullToDash(),
            additionalInfo = marketValue.value.currency.nullToDash()
        )

    /**
     * A null amount skips formatting and goes straight to nullToDash. Non-null amounts use
     * precision 2, matching the commission row.
     */
    private fun formatValue(value: BigDecimal?) = value?.formatWithPrecision(2).nullToDash()

    /**
     * The when needs no else because it covers both MarketValue subtypes. Smart casting in each
     * branch makes the compiler pick the more specific private overload. If a branch lost its
     * smart cast, the call would resolve to this method and recurse forever.
     */
    fun createRow(
        marketValue: MarketValue,
        hasInputsErrors: Boolean
    ): TicketDetailsRow =
        when (marketValue) {
            is MarketValue.Pair -> createRow(marketValue, hasInputsErrors)
            is MarketValue.Single -> createRow(marketValue, hasInputsErrors)
        }
}
