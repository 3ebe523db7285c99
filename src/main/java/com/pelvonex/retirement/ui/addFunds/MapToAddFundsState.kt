/*
 * Builds the add-funds screen state from a deposit limit, the main account's free funds and the
 * retirement account type. map either refreshes the numbers on content already held in the state,
 * or builds a full Content when there is none. In the new Content, each text comes from a
 * localized string chosen for the account type, and several texts include the formatted limit
 * amounts and currency. The result always places the content, as Resource.Success, in a copy of
 * the given state, so the state's other fields carry over unchanged.
 */
package com.pelvonex.retirement.ui.addFunds

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.util.getCurrencyDrawable
import com.pelvonex.retirementAccount.domain.model.DepositLimit
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType.IKE
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType.ISA
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each helper picks one string resource per account type with an exhaustive when, so adding a type
 * needs a new branch in every helper. The bar fraction divides used by one hundredth of max, with
 * each division keeping its dividend's scale, then truncates to whole percents. For example, used
 * 2500 of max 10000 gives 2500 / 100 = 25, which becomes 0.25. A max of zero gives a zero divisor,
 * and divide throws ArithmeticException.
 */
internal class MapToAddFundsState @Inject constructor(private val stringFormatter: IStringFormatter) {
    // Used amount as a fraction of the maximum, truncated to whole percents
    private fun calculateBarPercent(depositLimit: DepositLimit): Float =
        (depositLimit.used
            .divide(depositLimit.max.divide(100.toBigDecimal(), RoundingMode.HALF_EVEN), RoundingMode.HALF_EVEN)
            .toInt() / 100.0f)

    private fun getAccountTypeName(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.qF
            ISA -> R.string.gL
        }
        return stringFormatter.getString(stringRes)
    }

    private fun getAccountTypeSubtitle(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.rF
            ISA -> R.string.hL
        }
        return stringFormatter.getString(stringRes)
    }

    private fun getAccountTypeTooltip(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.uF
            ISA -> R.string.kL
        }
        return stringFormatter.getString(stringRes)
    }

    private fun getDepositButtonLabel(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.vF
            ISA -> R.string.lL
        }
        return stringFormatter.getString(stringRes)
    }

    private fun formatYearlyLimit(type: RetirementAccountType, depositLimit: DepositLimit): String {
        val stringRes = when (type) {
            IKE -> R.string.yF
            ISA -> R.string.oL
        }
        // Fills the value and currency placeholders with the used amount formatted to two
        // decimals; the remaining-limit text below does the same with the remaining amount.
        return stringFormatter.getStringWithData(
            stringRes,
            mapOf(
                "value" to depositLimit.used.formatWithPrecision(2),
                "currency" to depositLimit.currency
            )
        )
    }

    private fun formatRemainingLimit(type: RetirementAccountType, depositLimit: DepositLimit): String {
        val stringRes = when (type) {
            IKE -> R.string.xF
            ISA -> R.string.nL
        }
        return stringFormatter.getStringWithData(
            stringRes,
            mapOf(
                "value" to depositLimit.remaining.formatWithPrecision(2),
                "currency" to depositLimit.currency
            )
        )
    }

    private fun formatMaxLimitMessage(type: RetirementAccountType, maxLimit: BigDecimal, currency: String): String {
        val stringRes = when (type) {
            IKE -> R.string.pF
            ISA -> R.string.fL
        }
        // Uses the same placeholders as the progress texts, but takes the maximum and currency as
        // arguments instead of reading them from the limit.
        val message = stringFormatter.getStringWithData(
            stringRes,
            mapOf(
                "value" to maxLimit.formatWithPrecision(2),
                "currency" to currency
            )
        )
        // Replace <u> tags with <d> tags for ISA
        return if (type == ISA) {
            // Only ISA swaps the u tags for d tags; IKE text is returned as formatted.
            message.replace("<u>", "<d>").replace("</u>", "</d>")
        } else {
            message
        }
    }

    private fun getTopUpButtonLabel(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.DF
            ISA -> R.string.wL
        }
        return stringFormatter.getString(stringRes)
    }

    private fun getDoItLaterLabel(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.EF
            ISA -> R.string.xL
        }
        return stringFormatter.getString(stringRes)
    }

    private fun getEnterAmountHint(type: RetirementAccountType): String {
        val stringRes = when (type) {
            IKE -> R.string.FF
            ISA -> R.string.yL
        }
        return stringFormatter.getString(stringRes)
    }

    /**
     * The account type is read only when new content is built; on a refresh, the type already
     * stored in the content stays.
     */
    fun map(
        depositLimit: DepositLimit,
        freeFunds: BigDecimal,
        retirementAccountType: RetirementAccountType,
        actualState: AddFundsState
    ): AddFundsState {
        // When content already exists, only the limit, free funds and bar fraction change. The
        // entered amount, helper text, transfer flag and every prebuilt text keep their
        // first-build values, including the texts that show the used and remaining amounts.
        val updatedContent = actualState.content.dataOrNull()
            ?.copy(
                depositLimit = depositLimit,
                mainAccountFreeFunds = freeFunds,
                addFundsBarPercent = calculateBarPercent(depositLimit)
            )
            ?: Content(
                depositLimit = depositLimit,
                mainAccountFreeFunds = freeFunds,
                addFundsBarPercent = calculateBarPercent(
                    depositLimit = depositLimit
                ),
                isTransferEnabled = false,
                addFundsTitle = getTopUpButtonLabel(retirementAccountType),
                addFundsDescription = formatMaxLimitMessage(retirementAccountType, depositLimit.max, depositLimit.currency),
                progressBarDepositLimitText = formatYearlyLimit(retirementAccountType, depositLimit),
                progressBarRemainingLimitText = formatRemainingLimit(retirementAccountType, depositLimit),
                freeFundsText = getDepositButtonLabel(retirementAccountType),
                freeFundsLink = getAccountTypeTooltip(retirementAccountType),
                topUpButton = getDoItLaterLabel(retirementAccountType),
                doItLaterButton = getAccountTypeName(retirementAccountType),
                topUpAmount = "",
                helperText = null,
                enterAmountHelperText = getAccountTypeSubtitle(retirementAccountType),
                yearlyLimitExceededHelperText = getEnterAmountHint(retirementAccountType),
                retirementAccountType = retirementAccountType,
                currencyFlag = depositLimit.currency.getCurrencyDrawable()
            )
        // Both paths end here, so whatever content the state held is replaced with Success holding
        // the new or refreshed content.
        return actualState.copy(content = Resource.Success(updatedContent))
    }
}
