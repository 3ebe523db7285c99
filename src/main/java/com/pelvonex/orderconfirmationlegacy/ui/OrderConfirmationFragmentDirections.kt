/*
 * Builds the NavDirections this screen navigates with. Two actions carry only an action id. The
 * fractional-shares action packs volume and isBuy into a new Bundle each time its arguments are
 * read.
 */
package com.pelvonex.orderconfirmationlegacy.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.orderconfirmationlegacy.R

class OrderConfirmationFragmentDirections {
    /**
     * Because this is a data class, two directions with equal volume and isBuy compare as equal.
     */
    private data class OrderConfirmationToFractionalSharesInfo(
        val volume: String,
        val isBuy: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.firstViewId

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must look up these exact key strings to receive the values.
                result.putString("volume", this.volume)
                result.putBoolean("isBuy", this.isBuy)
                return result
            }
    }

    companion object {
        fun actionToMain(): NavDirections = ActionOnlyNavDirections(R.id.secondViewId)

        fun actionToFractionalSharesInfo(volume: String, isBuy: Boolean): NavDirections =
            OrderConfirmationToFractionalSharesInfo(volume, isBuy)

        fun actionToClose(): NavDirections = ActionOnlyNavDirections(R.id.thirdViewId)
    }
}
