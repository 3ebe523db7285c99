/*
 * Extension helpers for the recurring payments feature that compute a debit card fee, detect edits
 * between two detail screen states, turn periods and flows into short string codes, map payment
 * methods, payment records and card providers to feature models, and read navigation and
 * minimum-amount data from an entry. Each function stands alone: none shares state or depends on
 * call order, so callers use them directly.
 */
package com.pelvonex.recurringPayments.utils

import androidx.navigation.NavDirections
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlanOverviewDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.CardInfo
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import java.math.BigDecimal
import java.util.Date

/**
 * shortcut for calculate debit card fee
 */
fun BigDecimal.applyDebitCardFee(debitCardFeePercentage: BigDecimal): BigDecimal {
    // The percentage becomes a ratio by moving the point two places. For 1.5 the ratio is 0.015,
    // and 33.33 times that is 0.49995, which roundToCentsHalfUp makes 0.50.
    val feeRatio = debitCardFeePercentage.movePointLeft(2)
    return (this * feeRatio).roundToCentsHalfUp()
}

// true when this state differs from the given one in amount, period or date
fun AutoInvestDetailsState.Content.contentChanged(currentState: AutoInvestDetailsState.Content?): Boolean =
    currentState?.let {
        // A null current state yields false, so a missing baseline counts as unchanged. Only these
        // three fields are compared; other differences are ignored.
        investAmount != it.investAmount
                || chosenPeriod != it.chosenPeriod
                || chosenDate != it.chosenDate
    } ?: false


/**
 * Converts a [Period] value to its short string code:
 * D1, W1, W2, M1, M3, M6.
 */
fun Period.periodToCode(): String {
    // The when lists every constant without an else, so adding a Period constant stops compilation
    // until it gets a code here.
    return when (this) {
        Period.DAILY -> "D1"
        Period.WEEKLY -> "W1"
        Period.BIWEEKLY -> "W2"
        Period.MONTHLY -> "M1"
        Period.QUARTERLY -> "M3"
        Period.BIANNUAL -> "M6"
    }
}

/**
 * Returns the string code representation of a [RecurringPaymentsFlow].
 */
fun RecurringPaymentsFlow.flowName(): String =
    when (this) {
        is RecurringPaymentsFlow.MyAccount -> "XtbAcc"
        is RecurringPaymentsFlow.DebitCard -> "DebitCard"
        is RecurringPaymentsFlow.BankTransfer -> "BankTransfer"
    }

/**
 * Resolves the navigation direction for the investment plans entry.
 * Returns the investment plan overview direction when [RecurringPaymentsEntry.InvestmentPlans.canPopToEntry]
 * is false, or [popUpToEntryDirection] otherwise.
 */
fun RecurringPaymentsEntry.resolveEntryDirection(
    popUpToEntryDirection: NavDirections,
): NavDirections =
    when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> {
            if (!canPopToEntry) {
                InvestmentPlanOverviewDirection(portfolioId.toInt())
            } else {
                popUpToEntryDirection
            }
        }
    }

/**
 * Drops the run of leading zeros but keeps one zero where a lone zero would remain. "007" becomes
 * "7", "000" becomes "0", "00.5" becomes "0.5" because the lookahead only allows a digit or a
 * final zero, and "0" stays as it is.
 */
fun String.stripLeadingZeros(): String =
    replace(Regex("^0+(?=0$|\\d)"), "")

fun RecurringPayment.toAutoInvestConfiguration(): AutoInvestConfiguration? {
    // Binding period to a local lets the else branch use it as non-null. A payment without a
    // period maps to null rather than to a configuration.
    return when (val currentPeriod = period) {
        null -> null
        else -> {
            AutoInvestConfiguration(
                investAmount = amount.fromCents(),
                interval = currentPeriod,
                startDate = Date(startDate),
            )
        }
    }
}

/**
 * The flows are built without arguments, so no recurring payment id or card id is set, unlike
 * PaymentContentWrapper.createFlow.
 */
fun PaymentMethod.toRecurringPaymentsFlow(): RecurringPaymentsFlow =
    when (this) {
        is PaymentMethod.MyXTBAccount -> RecurringPaymentsFlow.MyAccount()
        is PaymentMethod.DebitCard -> RecurringPaymentsFlow.DebitCard()
        is PaymentMethod.BankTransfer -> RecurringPaymentsFlow.BankTransfer()
    }

/**
 * Any constant not listed, including ones added later, falls to UNRECOGNIZED instead of failing to
 * compile.
 */
fun CardInfo.CardProvider.toCardProvider(): CardProvider =
    when (this) {
        CardInfo.CardProvider.VISA -> CardProvider.VISA
        CardInfo.CardProvider.MASTERCARD -> CardProvider.MASTERCARD
        CardInfo.CardProvider.MAESTRO -> CardProvider.MAESTRO
        CardInfo.CardProvider.AMERICAN_EXPRESS -> CardProvider.AMERICAN_EXPRESS
        CardInfo.CardProvider.DINERS_CLUB -> CardProvider.DINERS_CLUB
        CardInfo.CardProvider.JCB -> CardProvider.JCB
        else -> CardProvider.UNRECOGNIZED
    }

/**
 * The smallest amount the entry's plan takes.
 */
fun RecurringPaymentsEntry.minInvestmentAmount(): BigDecimal =
    when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> minInvestment
    }
