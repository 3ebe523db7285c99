/*
 * Rebuilds the add-account arguments from a navigation Bundle, giving a data class that holds a
 * nullable TradingAccounts value.
 */
package com.pelvonex.withdrawals.ui.addAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import java.io.Serializable

data class AddAccountFragmentArgs(
  val tradingAccounts: TradingAccounts?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddAccountFragmentArgs {
      // Sets the class loader so that stored Parcelable values can be unmarshalled with this
      // module's classes.
      bundle.setClassLoader(AddAccountFragmentArgs::class.java.classLoader)
      val __tradingAccounts : TradingAccounts?
      if (bundle.containsKey("tradingAccounts")) {
        // The check looks at the declared type, not the stored value, so if TradingAccounts were
        // neither Parcelable nor Serializable every call would throw.
        if (Parcelable::class.java.isAssignableFrom(TradingAccounts::class.java) ||
            Serializable::class.java.isAssignableFrom(TradingAccounts::class.java)) {
          __tradingAccounts = bundle.get("tradingAccounts") as TradingAccounts?
        } else {
          throw UnsupportedOperationException(TradingAccounts::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a null value differ: a bundle mapping "tradingAccounts" to null yields
        // args holding null, while a bundle without the key throws here.
        throw IllegalArgumentException("Required argument \"tradingAccounts\" is missing and does not have an android:defaultValue")
      }
      return AddAccountFragmentArgs(__tradingAccounts)
    }
  }
}
