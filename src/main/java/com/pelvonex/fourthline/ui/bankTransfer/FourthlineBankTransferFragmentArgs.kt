/*
 * Typed navigation argument for the bank transfer destination. It carries one flag, which
 * fromBundle reads back from a Bundle.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import android.os.Bundle

import androidx.navigation.NavArgs

data class FourthlineBankTransferFragmentArgs(
    val transferMade: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FourthlineBankTransferFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = FourthlineBankTransferFragmentArgs::class.java.classLoader
            val __transferMade: Boolean
            // If the "transferMade" key is missing, the flag is false and no error is raised.
            if (bundle.containsKey("transferMade")) {
                __transferMade = bundle.getBoolean("transferMade")
            } else {
                __transferMade = false
            }
            return FourthlineBankTransferFragmentArgs(__transferMade)
        }
    }
}
