/*
 * Gives the not-possible sheet its three exits. The two top-up actions are reused from
 * CongratulationsFragmentDirections, so their action ids and argument keys are defined there. The
 * allocation action is built here as a private NavDirections.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.ui.congratulation.CongratulationsFragmentDirections

/**
 * Where the sheet leads: the top-up screens (the same actions the congratulations screen takes)
 * and the change-allocation screen.
 */
internal class RebalanceNotPossibleBottomSheetDirections private constructor() {
    private data class ToAllocation(
        val portfolioId: Int,
        val popDestination: PopAllocationDestination,
    ) : NavDirections {
        /**
         * The receiving screen must read these same keys: portfolioId as an Int and popDestination
         * as a Serializable.
         */
        override val actionId: Int = R.id.toChangeAllocation

        /**
         * This is a getter, so each read builds a new Bundle from the current fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("portfolioId", portfolioId)
                putSerializable("popDestination", popDestination)
            }
    }

    companion object {
        fun toTopUpPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
            CongratulationsFragmentDirections.toTopUpPortfolio(portfolioId, popDestination)

        fun toTopUpSavingsPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
            CongratulationsFragmentDirections.toTopUpSavingsPortfolio(portfolioId, popDestination)

        fun toAllocation(portfolioId: Int, popDestination: PopAllocationDestination): NavDirections =
            ToAllocation(portfolioId, popDestination)
    }
}
