/*
 * Builds NavDirections for the two ways out of the account chooser. One leads on to the
 * own-transfer screen with the accounts map, both initial accounts and the fromDeposit flag; the
 * other leads to exchange with an ExchangeEntry. Callers only reach the companion factories, which
 * return the private direction classes. NavController reads actionId and the arguments Bundle, and
 * each class fills that Bundle under fixed string keys.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import java.io.Serializable

class ChooseOwnTransferAccountFragmentDirections {
    private data class ChooseOwnTransferAccountToOwnTransfer(
        val accountsMap: OwnTransferAccountsMap,
        val initialAccountFrom: OwnTransferTarget,
        val initialAccountTo: OwnTransferTarget,
        val fromDeposit:Boolean,
    ) : NavDirections {
        /**
         * The navigation action comes from the generated resource id, and the navigation graph
         * decides where it leads.
         */
        override val actionId: Int = R.id.t
        /**
         * Computed on every access, so each read yields a fresh Bundle; the keys are the argument
         * names the destination expects to read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type implementing both goes in
                // through putParcelable; a type implementing neither makes the getter throw.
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

                // Same class check as for initialAccountFrom, since both targets share the type
                // OwnTransferTarget.
                if (Parcelable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
                    result.putParcelable("initialAccountTo", this.initialAccountTo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
                    result.putSerializable("initialAccountTo", this.initialAccountTo as Serializable)
                } else {
                    throw UnsupportedOperationException(OwnTransferTarget::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The primitive flag needs no type check and is always written.
                result.putBoolean("fromDeposit",this.fromDeposit)
                return result
            }
    }

    /**
     * Carries only the exchange entry, stored under the key "entry".
     */
    private data class ChooseOwnTransferAccountToExchange(
        val entry: ExchangeEntry
    ) : NavDirections {
        override val actionId: Int = R.id.s
        override val arguments: Bundle
            get() {
                val result = Bundle()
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

    companion object {
        /**
         * The arguments are kept as given, and the Bundle is built only when NavController reads
         * arguments, so a serialization type error surfaces at navigation time, not here.
         */
        fun toOwnTransfer(
            accountsMap: OwnTransferAccountsMap,
            initialAccountFrom: OwnTransferTarget,
            initialAccountTo: OwnTransferTarget,
            fromDeposit:Boolean,
           ): NavDirections =
            ChooseOwnTransferAccountToOwnTransfer(accountsMap, initialAccountFrom, initialAccountTo,fromDeposit)

        /**
         * Wraps the entry without checks, and its serialization likewise waits until arguments is
         * read.
         */
        fun toExchange(entry: ExchangeEntry): NavDirections =
            ChooseOwnTransferAccountToExchange(entry)
    }
}
