/*
 * Holds the one Boolean navigation argument for the no-available-accounts screen and rebuilds it
 * from a Bundle. fromBundle requires the key to be present and has no fallback value.
 */
package com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnTransferNoAvailableAccountsFragmentArgs(
    val fromDeposit: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts.OwnTransferNoAvailableAccountsFragmentArgs {
            bundle.classLoader = com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts.OwnTransferNoAvailableAccountsFragmentArgs::class.java.classLoader
            val __fromDeposit : Boolean
            // The containsKey check tells an absent key apart from a stored false, since
            // getBoolean returns false in both cases.
            if (bundle.containsKey("fromDeposit")) {
                __fromDeposit = bundle.getBoolean("fromDeposit")
            } else {
                throw IllegalArgumentException("Required argument \"fromDeposit\" is missing and does not have an android:defaultValue")
            }
            return com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts.OwnTransferNoAvailableAccountsFragmentArgs(__fromDeposit)
        }
    }
}
