/*
 * Builds the navigation actions that leave the auto-invest details screen, each pairing a fixed
 * action id with an argument Bundle. The companion factories wrap their parameters in private
 * NavDirections data classes, which rebuild the Bundle each time arguments is read.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.recurringPayments.R
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

class AutoInvestDetailsFragmentDirections {
    companion object {
        fun toYourOrderSummary(chosenFlow: RecurringPaymentsFlow): NavDirections =
            ToYourOrderSummary(chosenFlow)

        fun toSelectCardFragment(recurringPaymentFlow: RecurringPaymentsFlow?): NavDirections =
            ToSelectCardFragment(recurringPaymentFlow)

        fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

        /**
         * ActionOnlyNavDirections carries no arguments, so this action sends an empty Bundle.
         */
        fun toDefaultDestination(): NavDirections = ActionOnlyNavDirections(
            R.id.a
        )
    }
    private data class ToYourOrderSummary(
        private val chosenFlow: RecurringPaymentsFlow
    ) : NavDirections {
        override val actionId: Int = R.id.r

        override val arguments: Bundle
            @SuppressLint("ParcelClassLoader")
            get() {
            val result = Bundle()
            // The check runs on the declared class, not the instance, so every call takes the same
            // branch. If the type implements both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
                result.putParcelable("chosenFlow", this.chosenFlow as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
                result.putSerializable("chosenFlow", this.chosenFlow as Serializable)
            } else {
                // The flow type implements neither interface, so reading arguments fails here
                // instead of silently dropping the required value.
                throw UnsupportedOperationException(RecurringPaymentsFlow::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
    private data class ToSelectCardFragment(
        private val recurringPaymentFlow: RecurringPaymentsFlow?
    ) : NavDirections {
        override val actionId: Int = R.id.m

        override val arguments: Bundle
            @SuppressLint("ParcelClassLoader")
            get() {
            val result = Bundle()
            // The value may be null and is then stored as a null entry. Unlike the order summary
            // action, a type that implements neither interface writes no key and throws nothing.
            if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
                result.putParcelable("recurringPaymentFlow",
                    this.recurringPaymentFlow as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
                result.putSerializable("recurringPaymentFlow",
                    this.recurringPaymentFlow as Serializable?)
            }
            return result
        }
    }
    private data class ToErrorFragment(
        private val toolbarText: String
    ) : NavDirections {
        override val actionId: Int = R.id.j

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // A String goes into a Bundle directly, so no type check is needed.
            result.putString("toolbarText", this.toolbarText)
            return result
        }
    }
}
