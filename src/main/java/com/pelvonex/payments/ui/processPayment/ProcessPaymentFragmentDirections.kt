/*
 * Navigation directions from the payment-processing screen: a non-instantiable holder whose
 * companion returns argument-free NavDirections for two action ids defined in resources.
 */
package com.pelvonex.payments.ui.processPayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.payments.R

class ProcessPaymentFragmentDirections private constructor() {
    companion object {
        fun actionToFirstDestination(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToFirstDestination)
        }

        fun actionToSecondDestination(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToSecondDestination)
        }


    }
}
