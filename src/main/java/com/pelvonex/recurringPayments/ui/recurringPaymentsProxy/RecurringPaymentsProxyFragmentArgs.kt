/*
 * Holds the proxy fragment's two required arguments and rebuilds them from a navigation Bundle.
 * fromBundle reads each key in turn and checks that its type can live in a Bundle. It throws on a
 * missing key or a null value, so any instance it returns has both fields set.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import java.io.Serializable

data class RecurringPaymentsProxyFragmentArgs(
  val entryData: RecurringPaymentsEntry,
  val actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecurringPaymentsProxyFragmentArgs {
      // The class loader is set before any read so that values of these app types can be
      // unmarshalled from the bundle.
      bundle.classLoader = RecurringPaymentsProxyFragmentArgs::class.java.classLoader
      val __entryData : RecurringPaymentsEntry?
      if (bundle.containsKey("entryData")) {
        // This check depends only on the class and not on the bundle contents, so a type that is
        // neither Parcelable nor Serializable makes every call throw even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(RecurringPaymentsEntry::class.java)) {
          __entryData = bundle.get("entryData") as RecurringPaymentsEntry?
        } else {
          throw UnsupportedOperationException(RecurringPaymentsEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected with a different message than a
        // missing key; a value of another type would already have failed at the cast above.
        if (__entryData == null) {
          throw IllegalArgumentException("Argument \"entryData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryData\" is missing and does not have an android:defaultValue")
      }
      // Same steps as for entryData, which is checked first, so when both arguments are bad only
      // the entryData error is reported.
      val __actionOnSettingsEntry : RecurringPaymentsActionOnSettingsEntry?
      if (bundle.containsKey("actionOnSettingsEntry")) {
        if (Parcelable::class.java.isAssignableFrom(RecurringPaymentsActionOnSettingsEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(RecurringPaymentsActionOnSettingsEntry::class.java)) {
          __actionOnSettingsEntry = bundle.get("actionOnSettingsEntry") as RecurringPaymentsActionOnSettingsEntry?
        } else {
          throw UnsupportedOperationException(RecurringPaymentsActionOnSettingsEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__actionOnSettingsEntry == null) {
          throw IllegalArgumentException("Argument \"actionOnSettingsEntry\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionOnSettingsEntry\" is missing and does not have an android:defaultValue")
      }
      return RecurringPaymentsProxyFragmentArgs(__entryData, __actionOnSettingsEntry)
    }
  }
}
