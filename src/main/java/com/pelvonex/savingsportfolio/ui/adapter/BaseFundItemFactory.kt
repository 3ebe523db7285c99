/*
 * Turns a Fund into display values: return-rate text, colour and sign, rating stars, risk bucket,
 * distribution label and account-info label. Subclasses reach these only through the protected
 * extension functions. Labels are resolved through the string formatter. Percentages go through
 * the BigDecimal translation use case. Most return-rate helpers read returnRate first and fall
 * back to fiveYearReturnRate when it is absent.
 */
package com.pelvonex.savingsportfolio.ui.adapter

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.designsystem.profit.components.RiskScale
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.utils.formatDotDate
import com.pelvonex.xui.extensions.getProfitColorAttr
import java.math.BigDecimal

abstract class BaseFundItemFactory(
    private val stringFormatter: IStringFormatter,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) {

    private fun getEmptyValueLabel(): String = stringFormatter.getString(R.string.p4)

    private fun getNotAvailableLabel(): String = stringFormatter.getString(R.string.q4)

    /**
     * A non-empty returnRate is parsed with the BigDecimal constructor, which throws on
     * non-numeric text. Otherwise fiveYearReturnRate is parsed leniently. Unparseable or missing
     * text becomes null and is shown as the Qg string. Both values are rounded with
     * roundToCentsHalfUp before formatting.
     */
    private fun Fund.formatReturnRate(): String {
        val rate = returnRate
        return if (!rate.isNullOrEmpty()) {
            BigDecimal(rate).roundToCentsHalfUp().formatPercentOrDefault(
                bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
            )
        } else {
            fiveYearReturnRate
                ?.toBigDecimalOrNull()
                ?.roundToCentsHalfUp()
                .formatPercentOrDefault(
                    bigDecimalTranslationUseCase = bigDecimalTranslationUseCase,
                    defaultValue = stringFormatter.getString(R.string.Qg),
                )
        }
    }

    /**
     * The label is the first three or four characters of the enum's toString plus the currency.
     * With default enum names and currency EUR, this gives "ACC EUR" or "DIST EUR". UNKNOWN yields
     * null, so the result is nullable.
     */
    protected fun Fund.getDistributionTypeLabel() = when (distributionType) {
        DistributionType.ACCUMULATED -> {
            "${
                distributionType.toString().take(3)
            } $currency"
        }

        DistributionType.DISTRIBUTED -> "${
            distributionType.toString().take(4)
        } $currency"

        DistributionType.UNKNOWN -> null
    }

    /**
     * A null or blank returnRate picks the p4 string, and any other value picks q4.
     */
    protected fun Fund.getAccountInfoLabel() = when (returnRate.isNullOrBlank()) {
        true -> getEmptyValueLabel()
        else -> getNotAvailableLabel()
    }

    /**
     * Ratings outside 0..5 become 0; for example, 7 and -1 both give 0 stars.
     */
    protected fun Fund.getRatingStars(): Int {
        val rating = rating
        return if (rating in (0..5)) rating else 0
    }

    /**
     * Any non-null returnRate is parsed strictly. Otherwise a parseable fiveYearReturnRate is
     * used, and the M attribute is the final fallback.
     */
    protected fun Fund.getReturnRateColorAttr(): Int = returnRate?.let {
        BigDecimal(it).getProfitColorAttr()
    } ?: fiveYearReturnRate?.toBigDecimalOrNull()?.let {
        it.getProfitColorAttr()
    } ?: com.pelvonex.designsystem.profit.R.attr.M

    /**
     * Build label for return rate, with [Fund.returnRateDate] formatted into it when a return rate is present.
     */
    protected fun Fund.getReturnRateLabel(
        shouldUseShortVersion: Boolean = false,
    ): String {
        /**
         * in short version the label when there is no return rate is shorter
         */
        fun resourceWhenNoReturnRate() = when (shouldUseShortVersion) {
            true -> R.string.e4
            else -> R.string.d4
        }

        // A blank returnRate counts as absent. A missing start date puts an empty string into the
        // r4 template.
        return returnRate?.takeIf(String::isNotBlank)?.let {
            val date = returnRateStartDate?.formatDotDate.orEmpty()
            stringFormatter.getFormattedString(R.string.r4, date)
        } ?: stringFormatter.getString(resourceWhenNoReturnRate())
    }

    /**
     * Wraps the formatted return rate in a [ReturnValue] chosen by the sign of the return rate.
     */
    protected fun Fund.getReturnValue(): ReturnValue {
        // Here only a null returnRate falls through to fiveYearReturnRate. The displayed text
        // still comes from formatReturnRate, and Default covers a value that is neither positive
        // nor negative, such as zero.
        val profitLossValue = returnRate?.let { BigDecimal(it) } ?: fiveYearReturnRate?.toBigDecimalOrNull()
        return when {
            profitLossValue.isPositive() -> ReturnValue.Positive(formatReturnRate())
            profitLossValue.isNegative() -> ReturnValue.Negative(formatReturnRate())
            else -> ReturnValue.Default(formatReturnRate())
        }
    }

    protected fun Fund.getRiskScore(): RiskScore {
        val riskScore = this.riskScore
        val scale = RiskScale.Scale.SEVEN

        // Scores from minRiskScore to lowRiskScore are Low. Scores above lowRiskScore up to
        // mediumRiskScore are Medium, since the shared boundary is taken by the first branch.
        // Everything else is High, including scores below minRiskScore.
        return when {
            riskScore <= scale.lowRiskScore &&
                scale.minRiskScore <= riskScore -> RiskScore.Low(riskScore)

            riskScore <= scale.mediumRiskScore &&
                scale.lowRiskScore <= riskScore -> RiskScore.Medium(riskScore)

            else -> RiskScore.High(riskScore)
        }
    }
}
