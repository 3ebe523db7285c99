/*
 * Builds the navigation directions for leaving the payment-method screen. Three factory methods
 * return bare action ids, and toTopUpFragment wraps a TopUpMethod in a private data class. That
 * class rebuilds its argument Bundle on every read, storing the method under the "selectedMethod"
 * key.
 */
package com.pelvonex.payments.ui.paymentMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.payments.R
import com.pelvonex.payments.ui.topUp.TopUpMethod
import java.io.Serializable

class PaymentMethodFragmentDirections private constructor() {
    private data class ToTopUpFragment(
        private val selectedMethod: TopUpMethod
    ) : NavDirections {

        override val actionId: Int = R.id.h

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // Parcelable. If it implements neither, reading arguments throws
                // UnsupportedOperationException instead of navigating with an empty bundle.
                if (Parcelable::class.java.isAssignableFrom(TopUpMethod::class.java)) {
                    putParcelable("selectedMethod", selectedMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopUpMethod::class.java)) {
                    putSerializable("selectedMethod", selectedMethod as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TopUpMethod::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object {
        fun navigateToHome(): NavDirections = ActionOnlyNavDirections(R.id.c)

        fun navigateToDeposit(): NavDirections = ActionOnlyNavDirections(R.id.d)

        fun actionToAddCard(): NavDirections = ActionOnlyNavDirections(R.id.toCardDetailsFragment)

        fun toTopUpFragment(selectedMethod: TopUpMethod): NavDirections =
            ToTopUpFragment(selectedMethod)
    }
}
