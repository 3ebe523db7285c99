/*
 * Builds the NavDirections objects this screen uses to move to the account chooser or to the
 * confirmation step. Each companion factory wraps its arguments in a private data class. That
 * class's arguments getter writes them into a fresh Bundle on every read. A value goes in as
 * Parcelable when its declared type implements that interface, otherwise as Serializable. A type
 * implementing neither makes the getter throw UnsupportedOperationException.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountDirection
import com.pelvonex.eWallet.ui.ownTransfer.confirmation.OwnTransferConfirmationEntry
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class OwnTransferFragmentDirections private constructor() {
  companion object {
    /**
     * Carries the accounts map and the fromDeposit flag alongside the direction, so all three end
     * up in one Bundle.
     */
    fun toChooseOwnTransferAccount(
      accountsMap: OwnTransferAccountsMap,
      direction: ChooseOwnTransferAccountDirection,
      fromDeposit: Boolean
    ): NavDirections =
        OwnTransferToChooseOwnTransferAccount(accountsMap, direction, fromDeposit)

    fun toOwnTransferConfirmation(entry: OwnTransferConfirmationEntry): NavDirections =
        OwnTransferToOwnTransferConfirmation(entry)
  }

  /**
   * Fields are kept as given; conversion happens only when arguments is read, so each read yields
   * a new Bundle.
   */
  private data class OwnTransferToChooseOwnTransferAccount(
    val accountsMap: OwnTransferAccountsMap,
    val direction: ChooseOwnTransferAccountDirection,
    val fromDeposit: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.R0

    override val arguments: Bundle
      /**
       * The casts target interfaces the compiler cannot prove the declared types implement; the
       * isAssignableFrom checks guard them at run time.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is always stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java)) {
          result.putParcelable("accountsMap", this.accountsMap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java)) {
          result.putSerializable("accountsMap", this.accountsMap as Serializable)
        } else {
          throw UnsupportedOperationException(OwnTransferAccountsMap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ChooseOwnTransferAccountDirection::class.java)) {
          result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseOwnTransferAccountDirection::class.java)) {
          result.putSerializable("direction", this.direction as Serializable)
        } else {
          throw UnsupportedOperationException(ChooseOwnTransferAccountDirection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A primitive flag needs no type check and is always written.
        result.putBoolean("fromDeposit", this.fromDeposit)
        return result
      }
  }

  private data class OwnTransferToOwnTransferConfirmation(
    val entry: OwnTransferConfirmationEntry
  ) : NavDirections {
    override val actionId: Int = R.id.S0

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice as above, applied to the single entry key.
        if (Parcelable::class.java.isAssignableFrom(OwnTransferConfirmationEntry::class.java)) {
          result.putParcelable("entry", this.entry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnTransferConfirmationEntry::class.java)) {
          result.putSerializable("entry", this.entry as Serializable)
        } else {
          throw UnsupportedOperationException(OwnTransferConfirmationEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
