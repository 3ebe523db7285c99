/*
 * Builds NavDirections for the three actions that leave the set-name screen. Each private data
 * class pairs a fixed action id from R with a Bundle holding its single argument. Callers can only
 * get them through the companion's factory functions, which return them typed as plain
 * NavDirections.
 */
package com.pelvonex.savingsportfolio.ui.setname

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

class SetNameFragmentDirections {
    private data class PopUpToCongratulation(
        val portfolioId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.popUpToCongratulation

        /**
         * A new Bundle is built on each read, so a receiver that changes it does not affect this
         * object. The key "portfolioId" must match the argument name the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    private data class PopUpToEditSettings(
        val portfolioId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.popUpToEditSettings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    private data class ToErrorFragment(
        val toolbarText: String
    ) : NavDirections {
        override val actionId: Int = R.id.toErrorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "toolbarText" must match the argument name the error destination reads.
                result.putString("toolbarText", this.toolbarText)
                return result
            }
    }

    companion object {
        /**
         * Both pop actions carry only the portfolio id and differ solely in the action id they
         * resolve to.
         */
        public fun actionPopUpToEditSettings(portfolioId: Int) : NavDirections = PopUpToEditSettings(portfolioId = portfolioId)

        public fun actionPopUpToCongratulation(portfolioId: Int) : NavDirections =
            PopUpToCongratulation(portfolioId = portfolioId)

        public fun actionToErrorFragment(toolbarText: String) : NavDirections =
            ToErrorFragment(toolbarText = toolbarText)
    }
}
