/*
 * Builds the navigation actions that leave the exchange screen: each companion factory wraps its
 * arguments in a private NavDirections class that pairs a fixed action id with a Bundle. The
 * Bundle is rebuilt on every read of arguments, choosing putParcelable or putSerializable by
 * checking the declared argument type. If the type is neither, UnsupportedOperationException is
 * thrown at that read, not at construction. Value-based equals and hashCode make two actions with
 * equal arguments compare equal.
 */
package com.pelvonex.eWallet.ui.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalances
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationEntry
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountDirection
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace; callers reach the actions only through
 * the companion, which returns the NavDirections interface so the concrete classes stay private.
 */
class ExchangeFragmentDirections private constructor() {
    companion object {
        /**
         * Navigates by action id alone; ActionOnlyNavDirections supplies an empty arguments
         * Bundle, so the destination must not expect any keys.
         */
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.E0)

        fun toChangeCurrencyAccount(
            fxAccountBalances: FxAccountBalances,
            exchangeDirection: ExchangeDirection,
        ): NavDirections = ExchangeToChangeCurrencyAccount(fxAccountBalances, exchangeDirection)

        fun toChooseOwnTransferAccount(
            accountsMap: OwnTransferAccountsMap,
            direction: ChooseOwnTransferAccountDirection,
            fromDeposit: Boolean,
        ): NavDirections = ExchangeToChooseOwnTransferAccount(accountsMap, direction, fromDeposit)

        fun toExchangeConfirmation(entry: ExchangeConfirmationEntry): NavDirections =
            ExchangeToExchangeConfirmation(entry)
    }

    /**
     * The Bundle keys written below are the names the destination must read these values under, so
     * renaming a key on one side alone breaks the hand-off.
     */
    private class ExchangeToChangeCurrencyAccount(
        private val fxAccountBalances: FxAccountBalances,
        private val exchangeDirection: ExchangeDirection,
    ) : NavDirections {
        override val actionId: Int = R.id.F0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the runtime value, so the same branch
                // is taken on every read; Parcelable is tested first, so a type implementing both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(FxAccountBalances::class.java)) {
                    result.putParcelable("fxAccountBalances", this.fxAccountBalances as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FxAccountBalances::class.java)) {
                    result.putSerializable("fxAccountBalances",
                        this.fxAccountBalances as Serializable)
                } else {
                    // Reached only when the type implements neither interface; Java enums are
                    // Serializable, so an enum lands in the branch above rather than here.
                    throw UnsupportedOperationException(FxAccountBalances::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ExchangeDirection::class.java)) {
                    result.putParcelable("exchangeDirection", this.exchangeDirection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeDirection::class.java)) {
                    // No cast is needed here, which means ExchangeDirection is statically a
                    // Serializable type.
                    result.putSerializable("exchangeDirection", this.exchangeDirection)
                } else {
                    throw UnsupportedOperationException(ExchangeDirection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A new Bundle is returned on each read, so changes a caller makes to it do not
                // carry into later reads.
                return result
            }

        /**
         * Compares by argument values, so two actions built from equal balances and direction are
         * equal even as separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExchangeToChangeCurrencyAccount) return false
            if (fxAccountBalances != other.fxAccountBalances) return false
            if (exchangeDirection != other.exchangeDirection) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the field hashes with the usual multiplier of 31, consistent with equals:
            // for hashes 5 and 2 the result is 31*5+2 = 157.
            var result = fxAccountBalances.hashCode()
            result = 31 * result + exchangeDirection.hashCode()
            return result
        }

        override fun toString(): String =
            "ExchangeToChangeCurrencyAccount(fxAccountBalances=$fxAccountBalances, exchangeDirection=$exchangeDirection)"
    }

    /**
     * Uses the same Bundle pattern for two object arguments, plus a primitive flag that needs no
     * type check.
     */
    private class ExchangeToChooseOwnTransferAccount(
        private val accountsMap: OwnTransferAccountsMap,
        private val direction: ChooseOwnTransferAccountDirection,
        private val fromDeposit: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.G0

        override val arguments: Bundle
            get() {
                val result = Bundle()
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
                // putBoolean takes the flag directly, with no Parcelable or Serializable choice.
                result.putBoolean("fromDeposit", this.fromDeposit)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExchangeToChooseOwnTransferAccount) return false
            if (accountsMap != other.accountsMap) return false
            if (direction != other.direction) return false
            if (fromDeposit != other.fromDeposit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = accountsMap.hashCode()
            result = 31 * result + direction.hashCode()
            // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false; with an earlier
            // result of 157 and fromDeposit true, the hash is 31*157+1231 = 6098.
            result = 31 * result + fromDeposit.hashCode()
            return result
        }

        override fun toString(): String =
            "ExchangeToChooseOwnTransferAccount(accountsMap=$accountsMap, direction=$direction, fromDeposit=$fromDeposit)"
    }

    /**
     * Wraps a single confirmation entry under the key entry, with the same type-checked storage as
     * the other actions.
     */
    private class ExchangeToExchangeConfirmation(
        private val entry: ExchangeConfirmationEntry,
    ) : NavDirections {
        override val actionId: Int = R.id.H0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExchangeConfirmationEntry::class.java)) {
                    result.putParcelable("entry", this.entry as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeConfirmationEntry::class.java)) {
                    result.putSerializable("entry", this.entry as Serializable)
                } else {
                    throw UnsupportedOperationException(ExchangeConfirmationEntry::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExchangeToExchangeConfirmation) return false
            if (entry != other.entry) return false
            return true
        }

        /**
         * With one field, the hash is just the entry's hash, which keeps it consistent with equals
         * comparing entry alone.
         */
        override fun hashCode(): Int = entry.hashCode()

        override fun toString(): String =
            "ExchangeToExchangeConfirmation(entry=$entry)"
    }
}
