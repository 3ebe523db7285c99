/*
 * Carries this fragment's navigation argument. fromBundle rebuilds it from a Bundle and falls back
 * to false for isNewPortfolio when the key is absent.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashOperationTypeFilterFragmentArgs(
    val isNewPortfolio: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOperationTypeFilterFragmentArgs {
            // Assigns this class's class loader to the bundle before any value is read.
            bundle.classLoader = CashOperationTypeFilterFragmentArgs::class.java.classLoader
            val result = CashOperationTypeFilterFragmentArgs(
                (if (bundle.containsKey("isNewPortfolio")) bundle.getBoolean("isNewPortfolio") else false))
            return result
        }
    }
}
