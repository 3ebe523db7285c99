/*
 * Rebuilds the change-currency-account screen's two required arguments from a navigation Bundle,
 * and fails fast with an exception when either one is missing, null or of a type a Bundle cannot
 * hold. fromBundle reads fxAccountBalances first and exchangeDirection second, so when both are
 * absent the error names fxAccountBalances.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalances
import java.io.Serializable

data class ChangeCurrencyAccountFragmentArgs(
  val fxAccountBalances: FxAccountBalances,
  val exchangeDirection: ExchangeDirection
) : NavArgs {

  /**
   * Suppresses the complexity warning raised by the many branches and throws in fromBundle.
   */
  @Suppress("CyclomaticComplexMethod")
  companion object {

    /**
     * Exposed as a static method so Java callers and the navArgs delegate, which finds fromBundle
     * by reflection, can call it on the class.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeCurrencyAccountFragmentArgs {
      // Set before any get call so Parcelable or Serializable values are unmarshalled with this
      // app's class loader.
      bundle.classLoader = ChangeCurrencyAccountFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("fxAccountBalances")) {
        throw IllegalArgumentException("Required argument \"fxAccountBalances\" is missing and does not have an android:defaultValue")
      }
      val fxAccountBalances =
        if (Parcelable::class.java.isAssignableFrom(FxAccountBalances::class.java)) {
          bundle.get("fxAccountBalances") as FxAccountBalances?
        } else if (Serializable::class.java.isAssignableFrom(FxAccountBalances::class.java)) {
          bundle.get("fxAccountBalances") as FxAccountBalances?
        } else {
          throw UnsupportedOperationException(FxAccountBalances::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      if (fxAccountBalances == null) {
        throw IllegalArgumentException("Argument \"fxAccountBalances\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("exchangeDirection")) {
        throw IllegalArgumentException("Required argument \"exchangeDirection\" is missing and does not have an android:defaultValue")
      }
      val exchangeDirection =
        if (Parcelable::class.java.isAssignableFrom(ExchangeDirection::class.java)) {
          bundle.get("exchangeDirection") as ExchangeDirection?
        } else if (Serializable::class.java.isAssignableFrom(ExchangeDirection::class.java)) {
          bundle.get("exchangeDirection") as ExchangeDirection?
        } else {
          throw UnsupportedOperationException(ExchangeDirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      if (exchangeDirection == null) {
        throw IllegalArgumentException("Argument \"exchangeDirection\" is marked as non-null but was passed a null value.")
      }
      return ChangeCurrencyAccountFragmentArgs(fxAccountBalances, exchangeDirection)
    }
  }
}
