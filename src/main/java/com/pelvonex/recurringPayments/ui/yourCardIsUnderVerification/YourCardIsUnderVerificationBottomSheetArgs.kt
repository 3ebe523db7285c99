/*
 * Rebuilds this sheet's only navigation argument from a Bundle. fromBundle sets the class loader,
 * requires the entryData key and checks that the entry type can be stored in a Bundle. It then
 * casts the value and rejects null, with a separate exception for each failure.
 */
package com.pelvonex.recurringPayments.ui.yourCardIsUnderVerification

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class YourCardIsUnderVerificationBottomSheetArgs(
    val entryData: RecurringPaymentsEntry
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): YourCardIsUnderVerificationBottomSheetArgs {
            // Lets the stored Parcelable or Serializable entry be unmarshalled with this module's
            // classes.
            bundle.classLoader = YourCardIsUnderVerificationBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("entryData")) throw IllegalArgumentException("Required argument \"entryData\" is missing and does not have an android:defaultValue")
            // The type check looks at the class, not the value, so it gives the same result for
            // every bundle.
            return YourCardIsUnderVerificationBottomSheetArgs(
                entryData = if (Parcelable::class.java.isAssignableFrom(
                        RecurringPaymentsEntry::class.java
                    ) || Serializable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java)
                ) {
                    // A stored value of another type fails this cast with ClassCastException.
                    bundle.get("entryData") as RecurringPaymentsEntry?
                        ?: throw IllegalArgumentException("Argument \"entryData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        RecurringPaymentsEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            )
        }
    }
}
