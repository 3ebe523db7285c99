/*
 * Rebuilds the add-currency-account screen's two navigation arguments from a Bundle, failing with
 * an exception rather than using defaults. fromBundle reads the keys "existingCurrenciesCount" and
 * "availableAccountCurrencies" and returns them as an immutable NavArgs data class.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class AddCurrencyAccountFragmentArgs(
  public val existingCurrenciesCount: Int,
  public val availableAccountCurrencies: AvailableAccountCurrencies,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddCurrencyAccountFragmentArgs {
      // Sets the class loader so that the stored AvailableAccountCurrencies object can be rebuilt
      // with this app's classes.
      bundle.classLoader = AddCurrencyAccountFragmentArgs::class.java.classLoader
      val __existingCurrenciesCount : Int
      // The key is checked first because getInt returns 0 for an absent key, which would hide a
      // missing argument.
      if (bundle.containsKey("existingCurrenciesCount")) {
        __existingCurrenciesCount = bundle.getInt("existingCurrenciesCount")
      } else {
        throw IllegalArgumentException("Required argument \"existingCurrenciesCount\" is missing and does not have an android:defaultValue")
      }
      val __availableAccountCurrencies : AvailableAccountCurrencies?
      if (bundle.containsKey("availableAccountCurrencies")) {
        // This type check runs at call time: if AvailableAccountCurrencies is neither Parcelable
        // nor Serializable, an UnsupportedOperationException is thrown before the value is read.
        if (Parcelable::class.java.isAssignableFrom(AvailableAccountCurrencies::class.java) ||
            Serializable::class.java.isAssignableFrom(AvailableAccountCurrencies::class.java)) {
          __availableAccountCurrencies =
              bundle.get("availableAccountCurrencies") as AvailableAccountCurrencies?
        } else {
          throw UnsupportedOperationException(AvailableAccountCurrencies::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null value.
        if (__availableAccountCurrencies == null) {
          throw IllegalArgumentException("Argument \"availableAccountCurrencies\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availableAccountCurrencies\" is missing and does not have an android:defaultValue")
      }
      return AddCurrencyAccountFragmentArgs(__existingCurrenciesCount, __availableAccountCurrencies)
    }
  }
}
