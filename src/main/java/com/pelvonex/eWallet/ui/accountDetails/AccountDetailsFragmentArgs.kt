/*
 * Carries the two arguments the account details screen receives, an AccountBalance and an exchange
 * flag, and rebuilds them from a navigation Bundle. fromBundle throws IllegalArgumentException
 * when either key is absent or the balance is null, and equality and hashing use both values.
 */
package com.pelvonex.eWallet.ui.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.AccountBalance
import java.io.Serializable

class AccountDetailsFragmentArgs(
  val accountBalance: AccountBalance,
  val exchangeEnabled: Boolean,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountDetailsFragmentArgs) return false
    if (accountBalance != other.accountBalance) return false
    if (exchangeEnabled != other.exchangeEnabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = accountBalance.hashCode()
    result = 31 * result + exchangeEnabled.hashCode()
    return result
  }

  override fun toString(): String {
    return "AccountDetailsFragmentArgs(accountBalance=$accountBalance, exchangeEnabled=$exchangeEnabled)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountDetailsFragmentArgs {
      // The class loader must be set before reading so the bundle can resolve the AccountBalance
      // class when it unpacks the stored value.
      bundle.classLoader = AccountDetailsFragmentArgs::class.java.classLoader
      val __accountBalance : AccountBalance?
      if (bundle.containsKey("accountBalance")) {
        // The check tests the class, not the value, so a non-Parcelable, non-Serializable
        // AccountBalance makes every bundle holding the key fail.
        if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
          __accountBalance =
              bundle.get("accountBalance") as AccountBalance?
        } else {
          throw UnsupportedOperationException(AccountBalance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountBalance == null) {
          throw IllegalArgumentException("Argument \"accountBalance\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountBalance\" is missing and does not have an android:defaultValue")
      }
      val __exchangeEnabled : Boolean
      // Presence is checked first because getBoolean returns false for a missing key, which would
      // hide a missing argument.
      if (bundle.containsKey("exchangeEnabled")) {
        __exchangeEnabled = bundle.getBoolean("exchangeEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"exchangeEnabled\" is missing and does not have an android:defaultValue")
      }
      return AccountDetailsFragmentArgs(__accountBalance, __exchangeEnabled)
    }
  }
}
