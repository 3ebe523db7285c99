/*
 * Builds navigation directions for leaving the preparation screen. One direction goes to the bank
 * transfer screen and carries a transferMade flag in its argument bundle. The other closes the
 * screen with only an action id.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

internal class FourthlineBankAccountPreparationFragmentDirections private constructor() {
    private data class ToBankTransferFragment(
        val transferMade: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.m

        /**
         * Builds a fresh Bundle on every read, keyed "transferMade", so the destination must read
         * the flag under that same key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("transferMade", this.transferMade)
                return result
            }
    }

    companion object {
        /**
         * @param transferMade Whether the bank transfer was made.
         */
        fun toBankTransferFragment(transferMade: Boolean = false): NavDirections =
            ToBankTransferFragment(
                transferMade = transferMade
            )

        fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.u)
    }
}
