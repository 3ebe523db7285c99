/*
 * Builds the navigation actions that leave the own-transfer proxy destination. One action carries
 * an accounts map, the starting source and target accounts and the deposit flag. A second carries
 * only the deposit flag, and a third carries an exchange entry. Callers get each action only
 * through the companion factories, which return a plain NavDirections. The action's id and a
 * Bundle built from its fields are read when navigation runs.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated, so it serves only as a holder
 * for the companion factories.
 */
class OwnTransferProxyFragmentDirections private constructor() {
  private data class OwnTransferProxyToOwnTransfer(
    public val accountsMap: OwnTransferAccountsMap,
    public val initialAccountFrom: OwnTransferTarget,
    public val initialAccountTo: OwnTransferTarget,
    public val fromDeposit: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.P0

    /**
     * Builds a new Bundle on every read, using keys that match the constructor field names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable. A type that implements neither throws UnsupportedOperationException here,
        // when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java)) {
          result.putParcelable("accountsMap", this.accountsMap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java)) {
          result.putSerializable("accountsMap", this.accountsMap as Serializable)
        } else {
          throw UnsupportedOperationException(OwnTransferAccountsMap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
          result.putParcelable("initialAccountFrom", this.initialAccountFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
          result.putSerializable("initialAccountFrom", this.initialAccountFrom as Serializable)
        } else {
          throw UnsupportedOperationException(OwnTransferTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both accounts have the OwnTransferTarget type, so they always take the same storage
        // branch, under separate keys.
        if (Parcelable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
          result.putParcelable("initialAccountTo", this.initialAccountTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
          result.putSerializable("initialAccountTo", this.initialAccountTo as Serializable)
        } else {
          throw UnsupportedOperationException(OwnTransferTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromDeposit", this.fromDeposit)
        return result
      }
  }

  /**
   * Carries no account data, only the deposit flag under the key "fromDeposit".
   */
  private data class OwnTransferProxyToOwnTransferNoAvailableAccounts(
    public val fromDeposit: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.Q0

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromDeposit", this.fromDeposit)
        return result
      }
  }

  private data class OwnTransferProxyToExchange(
    public val entry: ExchangeEntry
  ) : NavDirections {
    public override val actionId: Int = R.id.O0

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Applies the same Parcelable-then-Serializable check to the exchange entry, stored under
        // the key "entry".
        if (Parcelable::class.java.isAssignableFrom(ExchangeEntry::class.java)) {
          result.putParcelable("entry", this.entry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeEntry::class.java)) {
          result.putSerializable("entry", this.entry as Serializable)
        } else {
          throw UnsupportedOperationException(ExchangeEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each factory only wraps its parameters in the matching private action. Nothing is checked or
     * serialized until the Bundle is requested.
     */
    public fun toOwnTransfer(
      accountsMap: OwnTransferAccountsMap,
      initialAccountFrom: OwnTransferTarget,
      initialAccountTo: OwnTransferTarget,
      fromDeposit: Boolean,
    ): NavDirections = OwnTransferProxyToOwnTransfer(accountsMap, initialAccountFrom, initialAccountTo, fromDeposit)

    public fun toOwnTransferNoAvailableAccounts(fromDeposit: Boolean): NavDirections =
        OwnTransferProxyToOwnTransferNoAvailableAccounts(fromDeposit)

    public fun toExchange(entry: ExchangeEntry): NavDirections = OwnTransferProxyToExchange(entry)
  }
}
