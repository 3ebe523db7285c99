/*
 * Builds the four navigation actions that lead away from the account details screen. Each
 * companion factory wraps its parameters in a private NavDirections data class. Each class's
 * actionId names the navigation action, and its arguments getter packs the values into a new
 * Bundle on every read. Callers see only the NavDirections type, so the classes and their bundle
 * keys stay private here.
 */
package com.pelvonex.eWallet.ui.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.accountDetails.aboutAccount.AboutAccountVariant
import java.io.Serializable

class AccountDetailsFragmentDirections {
  /**
   * Being a data class, two directions built from the same values compare equal.
   */
  private data class AccountDetailsToOwnTransfer(
    val fromDeposit: Boolean,
    val initialAccountId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.accountDetails_to_ownTransfer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null initialAccountId is still written under the key, so the receiving side sees the
        // key present with a null value.
        result.putString("initialAccountId", this.initialAccountId)
        result.putBoolean("fromDeposit", this.fromDeposit)
        return result
      }
  }

  private data class AccountDetailsToExchange(
    val initialAccountId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.accountDetails_to_exchange

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("initialAccountId", this.initialAccountId)
        return result
      }
  }

  private data class AccountDetailsToChooseTransferType(
    val initialAccountId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.accountDetails_to_chooseTransferType

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("initialAccountId", this.initialAccountId)
        return result
      }
  }

  private data class AccountDetailsToAboutAccount(
    val aboutAccountVariant: AboutAccountVariant,
  ) : NavDirections {
    override val actionId: Int = R.id.accountDetails_to_aboutAccount

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type that is both Parcelable and Serializable is stored
        // with putParcelable. A type that is neither throws when arguments is read, not when
        // aboutAccount is called.
        if (Parcelable::class.java.isAssignableFrom(AboutAccountVariant::class.java)) {
          result.putParcelable("aboutAccountVariant", this.aboutAccountVariant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AboutAccountVariant::class.java)) {
          result.putSerializable("aboutAccountVariant", this.aboutAccountVariant as Serializable)
        } else {
          throw UnsupportedOperationException(AboutAccountVariant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun ownTransfer(fromDeposit: Boolean, initialAccountId: String?): NavDirections =
        AccountDetailsToOwnTransfer(fromDeposit, initialAccountId)

    fun exchange(initialAccountId: String?): NavDirections =
        AccountDetailsToExchange(initialAccountId)

    fun chooseTransferType(initialAccountId: String?): NavDirections =
        AccountDetailsToChooseTransferType(initialAccountId)

    fun aboutAccount(aboutAccountVariant: AboutAccountVariant): NavDirections =
        AccountDetailsToAboutAccount(aboutAccountVariant)
  }
}
