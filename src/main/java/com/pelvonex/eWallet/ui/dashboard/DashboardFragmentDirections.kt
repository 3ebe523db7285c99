/*
 * Builds the navigation actions the dashboard screen can fire, each as a NavDirections pairing an
 * action id with an argument Bundle. Callers go through the companion-object factories, which
 * return either a private data class holding typed arguments or a plain ActionOnlyNavDirections
 * when a move needs no arguments. The typed classes pack their fields into a new Bundle each time
 * arguments is read, choosing putParcelable or putSerializable for object values by checking the
 * declared class at runtime. Instances share no state and no call order is required; a type that
 * is neither Parcelable nor Serializable fails only when arguments is read, not when the direction
 * is built.
 */
package com.pelvonex.eWallet.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.ui.addCurrencyAccount.AvailableAccountCurrencies
import com.pelvonex.eWallet.ui.common.classes.Logo
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point; the outer class
 * itself is never instantiated.
 */
class DashboardFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal accountBalance and exchangeEnabled compare
     * equal and share a hash code, which matters if directions are compared or kept in sets.
     */
    private data class DashboardToAccountDetails(
        val accountBalance: AccountBalance,
        val exchangeEnabled: Boolean,
    ) : NavDirections {
        /**
         * actionId is fixed per class; only the arguments vary between instances.
         */
        override val actionId = R.id.y

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes made to one
                // returned bundle do not show up in the next.
                val result = Bundle()
                // The check is on the declared class AccountBalance, not on the runtime value, so
                // the same branch is taken on every call; if the class implements both interfaces,
                // Parcelable wins because it is tested first.
                if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putParcelable("accountBalance", this.accountBalance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    // Kotlin enums reach this branch, since every enum extends java.lang.Enum,
                    // which implements Serializable.
                    result.putSerializable("accountBalance", this.accountBalance as Serializable)
                } else {
                    // This throws when arguments is read, typically at navigation time, not when
                    // toAccountDetails builds the object.
                    throw UnsupportedOperationException(AccountBalance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // exchangeEnabled goes in as a primitive boolean after the object value; key order
                // in a Bundle carries no meaning.
                result.putBoolean("exchangeEnabled", this.exchangeEnabled)
                return result
            }
    }

    /**
     * Holds a single GoogleWalletOpc and packs it under the key "opc" with the same
     * Parcelable-then-Serializable test as the other classes.
     */
    private data class EWalletDashboardToAddCardToGoogleWalletBottomSheet(
        val opc: GoogleWalletOpc,
    ) : NavDirections {
        override val actionId = R.id.W

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GoogleWalletOpc::class.java)) {
                    result.putParcelable("opc", this.opc as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GoogleWalletOpc::class.java)) {
                    result.putSerializable("opc", this.opc as Serializable)
                } else {
                    throw UnsupportedOperationException(GoogleWalletOpc::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class EWalletDashboardToAddCurrencyAccount(
        val existingCurrenciesCount: Int,
        val availableAccountCurrencies: AvailableAccountCurrencies,
    ) : NavDirections {
        override val actionId = R.id.X

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Any Int, including zero or a negative count, is stored unchecked; no range is
                // enforced here.
                result.putInt("existingCurrenciesCount", this.existingCurrenciesCount)
                if (Parcelable::class.java.isAssignableFrom(AvailableAccountCurrencies::class.java)) {
                    result.putParcelable("availableAccountCurrencies",
                            this.availableAccountCurrencies as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AvailableAccountCurrencies::class.java)) {
                    result.putSerializable("availableAccountCurrencies",
                            this.availableAccountCurrencies as Serializable)
                } else {
                    throw UnsupportedOperationException(AvailableAccountCurrencies::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Two object arguments are packed one after the other; if the first type fails both checks the
     * exception is thrown before currentAccountBalance is written, so no partial bundle is ever
     * returned.
     */
    private data class EWalletDashboardToChooseDepositBottomSheet(
        val accountBalances: AccountBalances,
        val currentAccountBalance: AccountBalance,
    ) : NavDirections {
        override val actionId = R.id.Y

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putParcelable("accountBalances", this.accountBalances as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putSerializable("accountBalances", this.accountBalances as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountBalances::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // currentAccountBalance repeats the AccountBalance test from
                // DashboardToAccountDetails but under a different key, so the bundle holds
                // "currentAccountBalance", not "accountBalance".
                if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putParcelable("currentAccountBalance",
                            this.currentAccountBalance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putSerializable("currentAccountBalance",
                            this.currentAccountBalance as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountBalance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The null default lets the factory be called with no argument; the key is still written, just
     * with a null value.
     */
    private data class EWalletDashboardToChooseTransferTypeBottomSheet(
        val initialAccountId: String? = null,
    ) : NavDirections {
        override val actionId = R.id.Z

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so toChooseTransferTypeBottomSheet() yields a bundle
                // where containsKey("initialAccountId") is true and getString returns null, which
                // differs from leaving the key out.
                result.putString("initialAccountId", this.initialAccountId)
                return result
            }
    }

    /**
     * Same shape and key name as the transfer-type direction but a different class and action id,
     * so the two are never equal even with the same initialAccountId.
     */
    private data class EWalletDashboardToExchange(
        val initialAccountId: String? = null,
    ) : NavDirections {
        override val actionId = R.id.b0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("initialAccountId", this.initialAccountId)
                return result
            }
    }

    /**
     * OwnTransferAccountType goes through the type check like any object argument; if it is an
     * enum it takes the Serializable branch.
     */
    private data class EWalletDashboardToOwnTransferSuccessBottomSheet(
        val sourceAccountType: OwnTransferAccountType,
    ) : NavDirections {
        override val actionId = R.id.h0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OwnTransferAccountType::class.java)) {
                    result.putParcelable("sourceAccountType",
                            this.sourceAccountType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OwnTransferAccountType::class.java)) {
                    result.putSerializable("sourceAccountType",
                            this.sourceAccountType as Serializable)
                } else {
                    throw UnsupportedOperationException(OwnTransferAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Mixes plain strings with two object arguments; reference is non-null by type, while
     * description may be null and is then written as a null value.
     */
    private data class EWalletDashboardToTransactionDetails(
        val reference: String,
        val description: String?,
        val logo: Logo,
        val side: BookingSide,
    ) : NavDirections {
        override val actionId = R.id.i0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reference", this.reference)
                result.putString("description", this.description)
                // Logo is checked before BookingSide, so a failure for Logo stops the getter
                // before side is looked at.
                if (Parcelable::class.java.isAssignableFrom(Logo::class.java)) {
                    result.putParcelable("logo", this.logo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Logo::class.java)) {
                    result.putSerializable("logo", this.logo as Serializable)
                } else {
                    throw UnsupportedOperationException(Logo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(BookingSide::class.java)) {
                    result.putParcelable("side", this.side as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookingSide::class.java)) {
                    result.putSerializable("side", this.side as Serializable)
                } else {
                    throw UnsupportedOperationException(BookingSide::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * cardToken defaults to null; with toTransactionHistory() the bundle holds "cardToken" mapped
     * to null.
     */
    private data class EWalletDashboardToTransactionHistory(
        val cardToken: String? = null,
    ) : NavDirections {
        override val actionId = R.id.j0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardToken", this.cardToken)
                return result
            }
    }

    /**
     * Each factory only constructs its direction; none validates its arguments, so nullability and
     * ranges rest on the parameter types alone.
     */
    companion object {
        fun toAccountDetails(
            accountBalance: AccountBalance,
            exchangeEnabled: Boolean,
        ): NavDirections = DashboardToAccountDetails(accountBalance, exchangeEnabled)

        /**
         * ActionOnlyNavDirections carries only an action id and returns an empty Bundle for
         * arguments, so these actions pass nothing to the destination.
         */
        fun toDashboardEntry(): NavDirections =
            ActionOnlyNavDirections(R.id.V)

        fun toAddCardToGoogleWalletBottomSheet(opc: GoogleWalletOpc): NavDirections =
            EWalletDashboardToAddCardToGoogleWalletBottomSheet(opc)

        fun toAddCurrencyAccount(
            existingCurrenciesCount: Int,
            availableAccountCurrencies: AvailableAccountCurrencies,
        ): NavDirections =
            EWalletDashboardToAddCurrencyAccount(existingCurrenciesCount,
                    availableAccountCurrencies)

        fun toChooseDepositBottomSheet(
            accountBalances: AccountBalances,
            currentAccountBalance: AccountBalance,
        ): NavDirections =
            EWalletDashboardToChooseDepositBottomSheet(accountBalances, currentAccountBalance)

        /**
         * The default mirrors the class default, so toChooseTransferTypeBottomSheet() and
         * toChooseTransferTypeBottomSheet(null) build equal objects.
         */
        fun toChooseTransferTypeBottomSheet(initialAccountId: String? = null): NavDirections =
            EWalletDashboardToChooseTransferTypeBottomSheet(initialAccountId)

        /**
         * Like toDashboardEntry, this and the following argument-free actions reuse
         * ActionOnlyNavDirections rather than a dedicated class.
         */
        fun toAccountsOverview(): NavDirections =
            ActionOnlyNavDirections(R.id.a0)

        fun toExchange(initialAccountId: String? = null): NavDirections =
            EWalletDashboardToExchange(initialAccountId)

        fun toAccountSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.c0)

        fun toCardSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.d0)

        fun toStatements(): NavDirections =
            ActionOnlyNavDirections(R.id.e0)

        fun toProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.f0)

        fun toSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.g0)

        fun toOwnTransferSuccessBottomSheet(sourceAccountType: OwnTransferAccountType):
                NavDirections = EWalletDashboardToOwnTransferSuccessBottomSheet(sourceAccountType)

        fun toTransactionDetails(
            reference: String,
            description: String?,
            logo: Logo,
            side: BookingSide,
        ): NavDirections =
            EWalletDashboardToTransactionDetails(reference, description, logo, side)

        /**
         * Returning the NavDirections interface hides the private class, so callers can only read
         * actionId and arguments.
         */
        fun toTransactionHistory(cardToken: String? = null): NavDirections =
            EWalletDashboardToTransactionHistory(cardToken)
    }
}
