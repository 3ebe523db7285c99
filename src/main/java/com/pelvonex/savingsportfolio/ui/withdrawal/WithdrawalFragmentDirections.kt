/*
 * Builds the NavDirections for the navigation actions that leave the withdrawal screen. Two
 * actions carry no arguments and wrap a bare action id in ActionOnlyNavDirections. The other two
 * use private data classes that pack their fields into a Bundle for the confirmation and volume
 * bottom sheets. The constructor and the data classes are private, so callers can get these
 * directions only through the companion's factory functions.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

class WithdrawalFragmentDirections private constructor() {
    /**
     * As a data class, two directions with equal portfolio id, flag and amount compare equal.
     */
    private data class ToWithdrawalConfirmationBottomSheet(
        val portfolioId: Int,
        val isWithdrawAllActive: Boolean,
        val amount: String
    ) : NavDirections {
        override val actionId: Int = R.id.viewIdK0

        /**
         * A new Bundle is built on each read, so changes made to one returned bundle do not show
         * up in later ones.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                result.putBoolean("isWithdrawAllActive", this.isWithdrawAllActive)
                // The amount is passed on as the raw string and is not parsed here.
                result.putString("amount", this.amount)
                return result
            }
    }

    private data class ToVolumeBottomSheet(
        val description: String
    ) : NavDirections {
        override val actionId: Int = R.id.viewIdI0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("description", this.description)
                return result
            }
    }

    companion object {
        /**
         * Carries only the action id and an empty argument set.
         */
        public fun actionViewIdU(): NavDirections = ActionOnlyNavDirections(R.id.viewIdU)

        public fun actionViewIdL0(): NavDirections = ActionOnlyNavDirections(R.id.viewIdL0)

        public fun toWithdrawalConfirmationBottomSheet(
            portfolioId: Int,
            isWithdrawAllActive: Boolean,
            amount: String,
        ): NavDirections = ToWithdrawalConfirmationBottomSheet(portfolioId, isWithdrawAllActive,
                amount)

        public fun toVolumeBottomSheet(description: String): NavDirections =
                ToVolumeBottomSheet(description)
    }
}
