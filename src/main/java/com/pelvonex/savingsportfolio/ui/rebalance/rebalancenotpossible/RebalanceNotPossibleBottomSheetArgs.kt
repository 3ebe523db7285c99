/*
 * Reads the sheet's one argument, the portfolio id, from the navigation bundle.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The portfolio that cannot be rebalanced, as the overview's direction writes it.
 */
data class RebalanceNotPossibleBottomSheetArgs(
    val portfolioId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RebalanceNotPossibleBottomSheetArgs {
            // The class loader is set before reading, so bundle values are unparcelled with this
            // module's classes.
            bundle.classLoader = RebalanceNotPossibleBottomSheetArgs::class.java.classLoader
            // A missing key fails here with IllegalArgumentException instead of getInt quietly
            // returning 0.
            require(bundle.containsKey("portfolioId")) { "Required argument \"portfolioId\" is missing" }
            return RebalanceNotPossibleBottomSheetArgs(bundle.getInt("portfolioId"))
        }
    }
}
