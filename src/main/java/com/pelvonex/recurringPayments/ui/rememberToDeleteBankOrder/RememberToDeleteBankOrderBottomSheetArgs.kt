/*
 * Reads the sheet's single required argument, a recurring payments entry, from a navigation
 * bundle. fromBundle checks, in order, that the key exists, that the entry type can be stored in a
 * bundle and that the stored value is non-null. It throws on the first failed check rather than
 * returning a partial object.
 */
package com.pelvonex.recurringPayments.ui.rememberToDeleteBankOrder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import java.io.Serializable

data class RememberToDeleteBankOrderBottomSheetArgs(val recurringPaymentsEntry: RecurringPaymentsEntry) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RememberToDeleteBankOrderBottomSheetArgs {
            // The class loader is set before any read so that a Parcelable value can be
            // unmarshalled with this module's classes.
            bundle.classLoader = RememberToDeleteBankOrderBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("recurringPaymentsEntry")) {
                throw IllegalArgumentException("Required argument \"recurringPaymentsEntry\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java) && !Serializable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java)) {
                throw UnsupportedOperationException(RecurringPaymentsEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null value passes this cast and is rejected just below. A value of another type
            // fails the cast itself.
            val recurringPaymentsEntry: RecurringPaymentsEntry? = bundle.get("recurringPaymentsEntry") as RecurringPaymentsEntry?
            if (recurringPaymentsEntry == null) {
                throw IllegalArgumentException("Argument \"recurringPaymentsEntry\" is marked as non-null but was passed a null value.")
            }
            return RememberToDeleteBankOrderBottomSheetArgs(recurringPaymentsEntry)
        }
    }
}
