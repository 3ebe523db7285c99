/*
 * Builds the navigation actions that leave this screen: one to a web screen carrying a WebCommand,
 * and one to a payment method screen carrying an optional PaymentMethodsDomain. Callers use the
 * two companion factories, which expose the private implementations only as NavDirections. Each
 * implementation pairs a fixed action id with an arguments Bundle that is built anew on every
 * read. Equality, hashing and text are defined by the single argument, so two actions with equal
 * arguments compare equal.
 */
package com.pelvonex.payments.ui.manageFundsProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.payments.R
import com.pelvonex.payments.domain.model.PaymentMethodsDomain
import java.io.Serializable

class ManageFundsProxyFragmentDirections {
    private class ToWebFragment(private val webAction: WebCommand) : NavDirections {
        override val actionId: Int = R.id.toWebFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the instance, so every call takes the
                // same branch. Parcelable is tried first, so a type that implements both
                // interfaces is stored as Parcelable under the key webAction.
                if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putParcelable("webAction", this.webAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
                    result.putSerializable("webAction", this.webAction as Serializable)
                } else {
                    // This is reached only when WebCommand is neither Parcelable nor Serializable.
                    // The error surfaces when arguments is read, not when the action is created.
                    throw UnsupportedOperationException("${WebCommand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToWebFragment) return false
            return webAction == other.webAction
        }

        override fun hashCode(): Int {
            return webAction.hashCode()
        }

        override fun toString(): String {
            return "ToWebFragment(webAction=$webAction)"
        }
    }

    private class ToPaymentMethodFragment(private val paymentMethods: PaymentMethodsDomain?) : NavDirections {
        override val actionId: Int = R.id.toPaymentMethodFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodsDomain::class.java)) {
                    // The argument is nullable, so both casts are to nullable types. A null value
                    // is stored under the key paymentMethods rather than being left out.
                    result.putParcelable("paymentMethods", this.paymentMethods as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodsDomain::class.java)) {
                    result.putSerializable("paymentMethods", this.paymentMethods as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPaymentMethodFragment) return false
            return paymentMethods == other.paymentMethods
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value yields 0 for null. This keeps hashing
            // consistent with equals, under which two null arguments are equal.
            return paymentMethods.hashCode()
        }

        override fun toString(): String {
            return "ToPaymentMethodFragment(paymentMethods=$paymentMethods)"
        }
    }

    companion object {
        fun toWebFragment(webAction: WebCommand): NavDirections {
            return ToWebFragment(webAction = webAction)
        }

        /**
         * Null is accepted and passed through unchanged into the arguments Bundle.
         */
        fun toPaymentMethodFragment(paymentMethods: PaymentMethodsDomain?): NavDirections {
            return ToPaymentMethodFragment(paymentMethods = paymentMethods)
        }
    }
}
