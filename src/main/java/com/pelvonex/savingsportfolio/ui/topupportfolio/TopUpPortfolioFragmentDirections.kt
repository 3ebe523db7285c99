/*
 * Each factory returns the NavDirections for one navigation action: the action's id plus a bundle
 * of its arguments for the destination. Because these are data classes, two directions with equal
 * arguments compare equal.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination

/**
 * The top-up prompt's ways out: on to the amount screen, to the plan's overview for later, or back
 * to the plans list.
 */
internal class TopUpPortfolioFragmentDirections private constructor() {
    private data class ActionConfirmTopUp(
        val portfolioId: Int,
        val popDestination: PopTopUpDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.actionConfirmTopUp

        /**
         * Builds a new Bundle on every read. Its keys must match what the destination's args class
         * reads, as TopUpPortfolioFragmentArgs.fromBundle does for these two.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("portfolioId", portfolioId)
                putParcelable("popDestination", popDestination)
            }
    }

    /**
     * Sends only the portfolio id; no pop destination travels with it.
     */
    private data class ActionDoItLater(val portfolioId: Int) : NavDirections {
        override val actionId: Int = R.id.actionDoItLater

        override val arguments: Bundle
            get() = Bundle().apply { putInt("portfolioId", portfolioId) }
    }

    companion object {
        fun actionConfirmTopUp(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
            ActionConfirmTopUp(portfolioId, popDestination)

        fun actionDoItLater(portfolioId: Int): NavDirections = ActionDoItLater(portfolioId)

        /**
         * Takes no arguments, so the plain action-id holder with an empty bundle is enough.
         */
        fun actionBackToSavingsList(): NavDirections = ActionOnlyNavDirections(R.id.actionBackToSavingsList)
    }
}
