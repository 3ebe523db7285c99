/*
 * Rebuilds the sheet's single required argument, chosenFlow, from a navigation Bundle. fromBundle
 * checks that the key exists, that RecurringPaymentsFlow can be stored as Parcelable or
 * Serializable, and that the stored value is non-null. It throws when any check fails, so a
 * constructed instance always holds a flow.
 */
package com.pelvonex.recurringPayments.ui.deleteBankOrderChangeMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import java.io.Serializable

data class DeleteBankOrderChangeMethodBottomSheetArgs(
  val chosenFlow: RecurringPaymentsFlow
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteBankOrderChangeMethodBottomSheetArgs {
      // Set before reading so that a Parcelable value can be unmarshalled with this app's classes.
      bundle.classLoader = DeleteBankOrderChangeMethodBottomSheetArgs::class.java.classLoader
      val __chosenFlow : RecurringPaymentsFlow?
      if (bundle.containsKey("chosenFlow")) {
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(RecurringPaymentsFlow::class.java)) {
          // The Bundle value is cast straight to RecurringPaymentsFlow, so a value of another type
          // stored under this key would throw ClassCastException.
          __chosenFlow = bundle.get("chosenFlow") as RecurringPaymentsFlow?
        } else {
          throw UnsupportedOperationException(RecurringPaymentsFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chosenFlow == null) {
          throw IllegalArgumentException("Argument \"chosenFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chosenFlow\" is missing and does not have an android:defaultValue")
      }
      return DeleteBankOrderChangeMethodBottomSheetArgs(__chosenFlow)
    }
  }
}
