/*
 * Holds the chosenFlow navigation argument for the auto-invest details screen and rebuilds it from
 * a Bundle. Before building the args, the entry is checked for presence, for a type that can be
 * stored in a Bundle, and for a non-null value.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

data class AutoInvestDetailsFragmentArgs(
    val chosenFlow: RecurringPaymentsFlow,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoInvestDetailsFragmentArgs {
            // Uses this class's loader so a stored custom Parcelable or Serializable value can be
            // unmarshalled.
            bundle.classLoader = AutoInvestDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("chosenFlow")) {
                throw IllegalArgumentException("Required argument \"chosenFlow\" is missing and does not have an android:defaultValue")
            }
            // Enums pass this check because every Kotlin enum is Serializable.
            if (!Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java) &&
                !Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)
            ) {
                throw UnsupportedOperationException(RecurringPaymentsFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast to a nullable type turns a stored null into the clear error below, while a
            // value of the wrong type still throws ClassCastException.
            @Suppress("DEPRECATION")
            val chosenFlow = bundle.get("chosenFlow") as RecurringPaymentsFlow?
                ?: throw IllegalArgumentException("Argument \"chosenFlow\" is marked as non-null but was passed a null value.")
            return AutoInvestDetailsFragmentArgs(chosenFlow)
        }
    }
}
