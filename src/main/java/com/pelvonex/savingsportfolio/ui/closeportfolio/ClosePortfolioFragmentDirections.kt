/*
 * Builds the navigation actions that lead away from the close-portfolio screen. The volume bottom
 * sheet and the error screen each receive one string argument, and the move to the next screen
 * carries no arguments. Callers can only reach the private direction classes through the companion
 * factory functions.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

class ClosePortfolioFragmentDirections {
    companion object {
        fun toVolumeBottomSheet(description: String): NavDirections =
            ToVolumeBottomSheet(description)

        fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

        fun toNextScreen(): NavDirections = ActionOnlyNavDirections(R.id.viewIdCapB)
    }

    private data class ToVolumeBottomSheet(private val description: String) : NavDirections {
        override val actionId: Int = R.id.viewIdI0

        /**
         * The getter runs on every access, so each read returns a fresh Bundle holding only the
         * "description" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("description", this.description)
                return result
            }
    }

    private data class ToErrorFragment(private val toolbarText: String) : NavDirections {
        override val actionId: Int = R.id.viewIdCapE

        /**
         * As with the volume sheet, each read builds a new Bundle, here with the single
         * "toolbarText" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("toolbarText", this.toolbarText)
                return result
            }
    }
}
