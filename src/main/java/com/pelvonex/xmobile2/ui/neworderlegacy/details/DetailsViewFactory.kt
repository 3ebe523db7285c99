/*
 * Turns a calculator Details state into DetailsViewData for the details panel. create copies the
 * currencies and flags and rounds each nullable amount half-up to cents. It builds the text fields
 * through private helpers, which read localized strings from the supplied IStringFormatter. One
 * comparison, of instrument currency against account currency, drives both the conversion text and
 * the two instrument-value visibility flags. The object keeps no state, so each call depends only
 * on its arguments.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import java.math.BigDecimal
import java.math.RoundingMode

internal object DetailsViewFactory {

    /**
     * isExpand alone cannot expand the panel: with isExpand true and extendedCalculator false,
     * isExpanded comes out false.
     */
    fun create(
        newDetails: CalculatorState.Details,
        isExpand: Boolean,
        stringFormatter: IStringFormatter,
    ): DetailsViewData {

        with(newDetails) {
            // Both instrument-value visibility flags get the same result, false whenever the two
            // currencies are equal, which includes both being null.
            return DetailsViewData(
                extendedCalculator = extendedCalculator,
                isExpanded = isExpand && extendedCalculator,
                margin = margin?.roundToCentsHalfUp(),
                freeMargin = freeMargin?.roundToCentsHalfUp(),
                spreadInCurrency = spreadInCurrency?.roundToCentsHalfUp(),
                spreadInPips = spreadInPips?.roundToCentsHalfUp(),
                contractValueInInstrumentCurrency = contractValueInInstrumentCurrency?.roundToCentsHalfUp(),
                openCommissionInCurrency = openCommissionInCurrency?.roundToCentsHalfUp(),
                pipValueInCurrency = pipValueInCurrency?.roundToCentsHalfUp(),
                dailySwapSellInCurrency = dailySwapSellInCurrency?.roundToCentsHalfUp(),
                dailySwapBuyInCurrency = dailySwapBuyInCurrency?.roundToCentsHalfUp(),
                accountCurrency = accountCurrency,
                instrumentCurrency = instrumentCurrency,
                contractValueInAccountCurrency = contractValueInAccountCurrency?.roundToCentsHalfUp(),
                orderValueInInstrumentCurrency = orderValueInInstrumentCurrency?.roundToCentsHalfUp(),
                orderValueInAccountCurrency = orderValueInAccountCurrency?.roundToCentsHalfUp(),
                conversionTitle = formatConversionTitle(),
                conversion = formatConversion(),
                orderValueInInstrumentVisible = !isSameValue(newDetails),
                contractValueInInstrumentVisible = !isSameValue(newDetails),
                isCommissionDescriptionVisible = isCommissionDescriptionVisible,
                orderValueTitle = formatDirection(newDetails, stringFormatter),
                textColor = chooseTextColor(isChanging),
                isPromotionInfoVisible = isPromotionInfoVisible,
                availableTurnoverValue = formatPromotionLeft(
                    stringFormatter = stringFormatter,
                    nominalValuePromotionLeft = nominalValuePromotionLeft,
                )
            )
        }
    }

    /**
     * Gives "--" when the currencies match. Otherwise it rounds the rate to four decimals half-up
     * without exponent notation, so 1.23456 gives "1.2346", and a null rate stays null.
     */
    private fun CalculatorState.Details.formatConversion(): String? =
        if (isSameValue(this)) "--" else conversionRate?.setScale(4, RoundingMode.HALF_UP)?.toPlainString()

    /**
     * A missing currency shows as "-", so instrument EUR with a null account currency gives
     * "EUR/-".
     */
    private fun CalculatorState.Details.formatConversionTitle(): String =
        "${instrumentCurrency ?: "-"}/${accountCurrency ?: "-"}"

    /**
     * Returns theme attribute ids rather than resolved colors: one pair while isChanging is true,
     * another pair otherwise.
     */
    private fun chooseTextColor(isChanging: Boolean) = if (isChanging) {
        DetailsTextColor(
            selectedTextColor = com.pelvonex.designsystem.profit.R.attr.R,
            nonSelectedTextVolor = com.pelvonex.designsystem.profit.R.attr.N,
        )
    } else {
        DetailsTextColor(
            selectedTextColor = com.pelvonex.designsystem.profit.R.attr.Q,
            nonSelectedTextVolor = com.pelvonex.designsystem.profit.R.attr.M,
        )
    }

    /**
     * Chooses between two localized strings by isBuy; the result becomes orderValueTitle.
     */
    private fun formatDirection(
        newDetails: CalculatorState.Details,
        stringFormatter: IStringFormatter,
    ): String {
        return if (newDetails.isBuy) {
            stringFormatter.getString(R.string.su)
        } else {
            stringFormatter.getString(R.string.tu)
        }
    }

    /**
     * Null and zero both fill the Qu template with "0", the string form of BigDecimal.ZERO.
     * Otherwise the amount is formatted with precision 0.
     */
    private fun formatPromotionLeft(
        stringFormatter: IStringFormatter,
        nominalValuePromotionLeft: BigDecimal?,
    ): String {
        return if (nominalValuePromotionLeft.isNullOrZero()) {
            stringFormatter.getFormattedString(R.string.Qu, BigDecimal.ZERO.toString())
        } else {
            // The non-null assertion holds only because the isNullOrZero branch has already taken
            // every null input.
            stringFormatter.getFormattedString(
                R.string.Qu,
                nominalValuePromotionLeft?.formatWithPrecision(0)!!,
            )
        }
    }

    // No conversion applies when instrument and account currencies are the same
    private fun isSameValue(details: CalculatorState.Details) =
        details.instrumentCurrency == details.accountCurrency
}
