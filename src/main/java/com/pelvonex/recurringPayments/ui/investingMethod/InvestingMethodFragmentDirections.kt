/*
 * Builds the NavDirections for each place the investing-method screen can continue to.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

/**
 * Where the chosen payment method leads; the Bundle key matches the destinations' argument.
 */
internal class InvestingMethodFragmentDirections private constructor() {

    /**
     * One data class serves three actions that differ only in actionId. Each puts the chosen flow
     * under the same "chosenFlow" key, in a new Bundle built on every read.
     */
    private data class WithChosenFlow(override val actionId: Int, val chosenFlow: RecurringPaymentsFlow) : NavDirections {
        override val arguments: Bundle
            get() = bundleOf("chosenFlow" to chosenFlow)
    }

    companion object {
        fun toAutoInvestDetails(chosenFlow: RecurringPaymentsFlow): NavDirections =
            WithChosenFlow(R.id.toAutoInvestDetails, chosenFlow)

        fun toYourOrderSummary(chosenFlow: RecurringPaymentsFlow): NavDirections =
            WithChosenFlow(R.id.r, chosenFlow)

        fun toDeleteBankOrderChangeMethod(chosenFlow: RecurringPaymentsFlow): NavDirections =
            WithChosenFlow(R.id.toDeleteBankOrderChangeMethod, chosenFlow)

        /**
         * The free-funds sheet takes no argument, so no Bundle is built.
         */
        fun toYourFreeFundsAreTooLow(): NavDirections = ActionOnlyNavDirections(R.id.toYourFreeFundsAreTooLow)
    }
}
