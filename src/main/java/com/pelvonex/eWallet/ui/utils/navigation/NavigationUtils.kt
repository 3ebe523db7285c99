/*
 * Extends NavController so a screen can go to a destination, by generated direction or by
 * deeplink, while clearing the back stack up to R.id.B0 in the same call.
 */
package com.pelvonex.eWallet.ui.utils.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvonex.eWallet.R

fun NavController.navigateWithPopUpToEWalletNavGraph(
    type: EWalletNavigationType,
    popUpInclusive: Boolean = true
) {
    val navOptions = navOptions {
        popUpTo(R.id.B0) {
            // popUpInclusive defaults to true, which removes R.id.B0 itself as well; passing false
            // keeps it beneath the new destination.
            inclusive = popUpInclusive
        }
    }
    when (type) {
        is EWalletNavigationType.NavDirection -> {
            navigate(type.direction, navOptions)
        }

        is EWalletNavigationType.Deeplink -> {
            navigate(type.deeplink, navOptions)
        }
    }
}
