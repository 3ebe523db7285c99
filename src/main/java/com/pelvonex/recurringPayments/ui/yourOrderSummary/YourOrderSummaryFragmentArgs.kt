/*
 * Reads the typed navigation arguments for this screen from a Bundle, with chosenFlow as the only
 * argument, which is required. fromBundle throws on a missing key, on an argument type that can't
 * be stored in a Bundle, or on a stored null.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

data class YourOrderSummaryFragmentArgs(
    val chosenFlow: RecurringPaymentsFlow
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YourOrderSummaryFragmentArgs {
            // Setting the class loader lets parcelled or serialized values be rebuilt with this
            // module's classes.
            bundle.classLoader = YourOrderSummaryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("chosenFlow")) {
                throw IllegalArgumentException("Required argument \"chosenFlow\" is missing and does not have an android:defaultValue")
            }
            val chosenFlow: RecurringPaymentsFlow?
            if (!Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java) && !Serializable::class
                    .java.isAssignableFrom(RecurringPaymentsFlow::class.java)
            ) {
                // The check is on the declared class, not on the stored value. An enum passes it
                // because every enum is Serializable.
                throw UnsupportedOperationException(RecurringPaymentsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is to a nullable type, so a key stored with null reaches the null check
                // below, while a value of another type throws ClassCastException.
                chosenFlow = bundle["chosenFlow"] as RecurringPaymentsFlow?
                if (chosenFlow == null) {
                    throw IllegalArgumentException("Argument \"chosenFlow\" is marked as non-null but was passed a null value.")
                }
            }
            return YourOrderSummaryFragmentArgs(chosenFlow)
        }
    }
}
