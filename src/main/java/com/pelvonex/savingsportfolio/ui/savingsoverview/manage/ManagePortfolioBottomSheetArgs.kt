/*
 * Decodes the manage sheet's arguments from a Bundle, checking all three keys before reading any
 * of them.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus

/**
 * The plan, its status and the recurring-payments flag, as the overview's direction writes them.
 */
data class ManagePortfolioBottomSheetArgs(
    val portfolioId: Int,
    val savingsPortfolioStatus: SavingsPortfolioStatus,
    val isRecurringPaymentsEnabled: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManagePortfolioBottomSheetArgs {
            // Set first so that the Serializable status is read with the class loader that knows
            // SavingsPortfolioStatus.
            bundle.classLoader = ManagePortfolioBottomSheetArgs::class.java.classLoader
            // Example: if portfolioId is absent, fromBundle throws IllegalArgumentException saying
            // the portfolioId argument is missing.
            require(bundle.containsKey("portfolioId")) { "Required argument \"portfolioId\" is missing" }
            require(bundle.containsKey("savingsPortfolioStatus")) { "Required argument \"savingsPortfolioStatus\" is missing" }
            require(bundle.containsKey("isRecurringPaymentsEnabled")) { "Required argument \"isRecurringPaymentsEnabled\" is missing" }
            // Suppressed for the deprecated one-argument getSerializable. A key holding null
            // passes the checks above but fails this non-null cast.
            @Suppress("DEPRECATION")
            val status = bundle.getSerializable("savingsPortfolioStatus") as SavingsPortfolioStatus
            return ManagePortfolioBottomSheetArgs(
                bundle.getInt("portfolioId"),
                status,
                bundle.getBoolean("isRecurringPaymentsEnabled"),
            )
        }
    }
}
