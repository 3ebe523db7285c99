/*
 * Builds the navigation actions the auto-invest settings screen can take. Actions with arguments
 * are private data classes with a fixed actionId, and their Bundle is built anew on each read of
 * arguments. Actions without arguments use ActionOnlyNavDirections, whose Bundle is empty. Callers
 * only get the NavDirections that the companion's factory functions return, and the private
 * constructor keeps the outer class from being created.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodInitialValues
import java.math.BigDecimal

/**
 * Where the auto-invest settings lead; each Bundle key matches the argument name its destination
 * reads.
 */
internal class AutoInvestSettingsFragmentDirections private constructor() {

    /**
     * Because this is a data class over an Array, equality compares the array by reference: two
     * instances with equal details in different arrays are not equal.
     */
    private data class ToBankDetails(val bankInfo: Array<BankTransferDetails>) : NavDirections {
        override val actionId: Int = R.id.toAutoInvestSettingsBankDetails
        override val arguments: Bundle
            get() = bundleOf("bankInfo" to bankInfo)
    }

    /**
     * A null flow is still put into the Bundle, under its key with a null value.
     */
    private data class ToSelectCardFragment(val recurringPaymentFlow: RecurringPaymentsFlow?) : NavDirections {
        override val actionId: Int = R.id.toSelectCardFragment
        override val arguments: Bundle
            get() = bundleOf("recurringPaymentFlow" to recurringPaymentFlow)
    }

    /**
     * Source and initialAmount may be null, and both are stored under their keys either way, so
     * the destination finds each key, possibly with a null value.
     */
    private data class ToInvestingMethod(
        val entry: RecurringPaymentsEntry,
        val source: RecurringPaymentsFlow?,
        val initialValues: InvestingMethodInitialValues,
        val initialAmount: BigDecimal?,
    ) : NavDirections {
        override val actionId: Int = R.id.toInvestingMethod
        override val arguments: Bundle
            get() = bundleOf(
                "entry" to entry,
                "source" to source,
                "initialValues" to initialValues,
                "initialAmount" to initialAmount,
            )
    }

    private data class ToAutoInvestDetails(val chosenFlow: RecurringPaymentsFlow) : NavDirections {
        override val actionId: Int = R.id.toAutoInvestDetails
        override val arguments: Bundle
            get() = bundleOf("chosenFlow" to chosenFlow)
    }

    /**
     * Deleting needs the id, the entry to return to and the payment flow, none of them nullable.
     */
    private data class ToDeletePaymentOrder(
        val recurringPaymentId: Long,
        val recurringPaymentsEntry: RecurringPaymentsEntry,
        val recurringPaymentsFlow: RecurringPaymentsFlow,
    ) : NavDirections {
        override val actionId: Int = R.id.toDeletePaymentOrder
        override val arguments: Bundle
            get() = bundleOf(
                "recurringPaymentId" to recurringPaymentId,
                "recurringPaymentsEntry" to recurringPaymentsEntry,
                "recurringPaymentsFlow" to recurringPaymentsFlow,
            )
    }

    /**
     * Every factory returns the plain NavDirections type, so the concrete action classes stay
     * hidden from callers.
     */
    companion object {
        fun toBankDetails(bankInfo: Array<BankTransferDetails>): NavDirections = ToBankDetails(bankInfo)

        fun toSelectCardFragment(recurringPaymentFlow: RecurringPaymentsFlow?): NavDirections =
            ToSelectCardFragment(recurringPaymentFlow)

        fun toInvestingMethod(
            entry: RecurringPaymentsEntry,
            source: RecurringPaymentsFlow?,
            initialValues: InvestingMethodInitialValues,
            initialAmount: BigDecimal?,
        ): NavDirections = ToInvestingMethod(entry, source, initialValues, initialAmount)

        fun toAutoInvestDetails(chosenFlow: RecurringPaymentsFlow): NavDirections = ToAutoInvestDetails(chosenFlow)

        fun toDeletePaymentOrder(
            recurringPaymentId: Long,
            recurringPaymentsEntry: RecurringPaymentsEntry,
            recurringPaymentsFlow: RecurringPaymentsFlow,
        ): NavDirections = ToDeletePaymentOrder(recurringPaymentId, recurringPaymentsEntry, recurringPaymentsFlow)

        /**
         * These three are used by the view model on start: the delete dialog, the active
         * confirmation and the changes confirmation.
         */
        fun toDeleteAutoInvest(): NavDirections = ActionOnlyNavDirections(R.id.toDeleteAutoInvest)

        fun toAutoInvestActive(): NavDirections = ActionOnlyNavDirections(R.id.toAutoInvestActive)

        fun toChangesConfirmed(): NavDirections = ActionOnlyNavDirections(R.id.toChangesConfirmed)

        /**
         * Leaves the flow to where it was entered from.
         */
        fun toEntry(): NavDirections = ActionOnlyNavDirections(R.id.toEntry)
    }
}
