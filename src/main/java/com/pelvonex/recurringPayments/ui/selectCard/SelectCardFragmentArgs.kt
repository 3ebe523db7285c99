/*
 * Holds the optional recurring-payments flow passed to the select-card screen and rebuilds it from
 * a navigation Bundle.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

/**
 * Class with [navArgs] of [SelectCardFragment].
 *
 * @property recurringPaymentFlow - value of [RecurringPaymentsFlow]
 */
public data class SelectCardFragmentArgs(val recurringPaymentFlow: RecurringPaymentsFlow?) : NavArgs {
    public companion object {
        /**
         * A convenience method to create navArgs instance from bundle directly.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SelectCardFragmentArgs {
            // Uses this class's loader so that custom types stored in the bundle can be read back.
            bundle.classLoader = SelectCardFragmentArgs::class.java.classLoader
            // A missing key gives null rather than an error, so the screen can open without a
            // flow.
            val __recurringPaymentFlow: RecurringPaymentsFlow? = if (bundle.containsKey("recurringPaymentFlow")) {
                // Enums pass this check because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java) || Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
                    // A key that is present but holds null also gives null, while a value of
                    // another type fails the cast with ClassCastException.
                    bundle.get("recurringPaymentFlow") as RecurringPaymentsFlow?
                } else {
                    throw UnsupportedOperationException(RecurringPaymentsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return SelectCardFragmentArgs(__recurringPaymentFlow)
        }
    }
}
