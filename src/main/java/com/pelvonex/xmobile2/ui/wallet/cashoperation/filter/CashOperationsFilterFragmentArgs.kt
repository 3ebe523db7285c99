/*
 * Rebuilds the filter screen's navigation arguments from a Bundle. A missing "isNewPortfolio" key
 * gives false, the same default the directions factories use.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashOperationsFilterFragmentArgs(
    val isNewPortfolio: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOperationsFilterFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the Bundle
            // resolve against this class's loader.
            bundle.classLoader = CashOperationsFilterFragmentArgs::class.java.classLoader
            val __isNewPortfolio : Boolean
            if (bundle.containsKey("isNewPortfolio")) {
                __isNewPortfolio = bundle.getBoolean("isNewPortfolio")
            } else {
                __isNewPortfolio = false
            }
            return CashOperationsFilterFragmentArgs(__isNewPortfolio)
        }
    }
}
