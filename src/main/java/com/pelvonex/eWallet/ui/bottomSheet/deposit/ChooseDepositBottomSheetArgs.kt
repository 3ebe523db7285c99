/*
 * Holds the two required navigation arguments of the choose deposit sheet and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and checks that its class can be stored in a Bundle.
 * It then casts the value and throws on a missing key or a null value, so a returned instance
 * always has both balances.
 */
package com.pelvonex.eWallet.ui.bottomSheet.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import java.io.Serializable

data class ChooseDepositBottomSheetArgs(
    val accountBalances: AccountBalances,
    val currentAccountBalance: AccountBalance,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): ChooseDepositBottomSheetArgs {
            // Setting this class's loader lets the bundle unparcel the app's model classes, which
            // the default framework loader may not find.
            bundle.classLoader = ChooseDepositBottomSheetArgs::class.java.classLoader
            val __accountBalances: AccountBalances?
            if (bundle.containsKey("accountBalances")) {
                // The check runs on the declared class, not on the stored value. A class that is
                // neither Parcelable nor Serializable raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountBalances::class.java)
                ) {
                    // The deprecated untyped Bundle.get explains the DEPRECATION suppression. A
                    // stored value of another type fails this cast with ClassCastException.
                    __accountBalances = bundle.get("accountBalances") as AccountBalances?
                } else {
                    throw UnsupportedOperationException(
                        AccountBalances::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null is rejected apart from a missing key.
                if (__accountBalances == null) {
                    throw IllegalArgumentException("Argument \"accountBalances\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountBalances\" is missing and does not have an android:defaultValue")
            }
            // This repeats the same steps, so accountBalances is checked first. When both
            // arguments are bad, its error is the one thrown.
            val __currentAccountBalance: AccountBalance?
            if (bundle.containsKey("currentAccountBalance")) {
                if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountBalance::class.java)
                ) {
                    __currentAccountBalance = bundle.get("currentAccountBalance") as AccountBalance?
                } else {
                    throw UnsupportedOperationException(
                        AccountBalance::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__currentAccountBalance == null) {
                    throw IllegalArgumentException("Argument \"currentAccountBalance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentAccountBalance\" is missing and does not have an android:defaultValue")
            }
            return ChooseDepositBottomSheetArgs(
                accountBalances = __accountBalances,
                currentAccountBalance = __currentAccountBalance,
            )
        }
    }
}
