/*
 * Builds navigation to the manual top-up screens by delegating to
 * CongratulationsFragmentDirections, so this screen produces the same actions and arguments as
 * that one.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.ui.congratulation.CongratulationsFragmentDirections

/**
 * The manual top-up screens this screen opens: the same actions the congratulations screen takes.
 */
internal class ChooseInvestingMethodFragmentDirections private constructor() {
    companion object {
        /**
         * Both functions pass portfolioId and popDestination through unchanged; they differ only
         * in which top-up screen is the target.
         */
        fun toTopUpSavingsPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
            CongratulationsFragmentDirections.toTopUpSavingsPortfolio(portfolioId, popDestination)

        fun toTopUpPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
            CongratulationsFragmentDirections.toTopUpPortfolio(portfolioId, popDestination)
    }
}
