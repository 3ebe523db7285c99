/*
 * Builds the navigation actions that lead out of the choose-deposit bottom sheet, one to own
 * transfer and one to bank transfer account details. Callers use the two companion factories,
 * which wrap the arguments in private data classes that implement NavDirections. Each class pairs
 * a fixed action id with an arguments getter that builds a new Bundle on every read. The Bundle
 * keys are string literals, so renaming a key here changes the name the value is stored under.
 */
package com.pelvonex.eWallet.ui.bottomSheet.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import java.io.Serializable

class ChooseDepositBottomSheetDirections {
    /**
     * Direction to own transfer, carrying the deposit flag and an optional starting account.
     */
    private data class ChooseDepositBottomSheetToOwnTransfer(
        val fromDeposit: Boolean,
        val initialAccountId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.r

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null initialAccountId is still written, so the key exists in the Bundle with a
                // null value.
                result.putString("initialAccountId", this.initialAccountId)
                result.putBoolean("fromDeposit", this.fromDeposit)
                return result
            }
    }

    private data class ChooseDepositBottomSheetToBankTransferAccountDetails(
        val accountBalances: AccountBalances,
        val currentAccountBalance: AccountBalance,
    ) : NavDirections {
        override val actionId: Int = R.id.q

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the runtime object. Because
                // Parcelable is tested first, a type that implements both interfaces goes in as a
                // Parcelable. If it implements neither, the exception is thrown only when
                // arguments is read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putParcelable("accountBalances", this.accountBalances as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putSerializable("accountBalances", this.accountBalances as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AccountBalances::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Same type dispatch as for accountBalances, applied to the single selected
                // balance.
                if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putParcelable("currentAccountBalance",
                        this.currentAccountBalance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putSerializable("currentAccountBalance",
                        this.currentAccountBalance as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AccountBalance::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    public companion object {
        /**
         * initialAccountId defaults to null, so callers can pass only fromDeposit.
         */
        public fun toOwnTransfer(
            fromDeposit: Boolean,
            initialAccountId: String? = null,
        ): NavDirections = ChooseDepositBottomSheetToOwnTransfer(fromDeposit, initialAccountId)

        public fun toBankTransferAccountDetails(
            accountBalances: AccountBalances,
            currentAccountBalance: AccountBalance,
        ): NavDirections =
            ChooseDepositBottomSheetToBankTransferAccountDetails(accountBalances,
                currentAccountBalance)
    }
}
