/*
 * Builds navigation directions out of the transfer-type sheet. One action carries no arguments;
 * the other packs a deposit flag and an optional account id into a Bundle, which the destination
 * reads back under the same string keys.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R

class ChooseTransferTypeBottomSheetDirections {
    private data class ChooseTransferTypeToOwnTransfer(
        val fromDeposit: Boolean,
        val initialAccountId: String?
    ) : NavDirections {
        override val actionId = R.id.v

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null initialAccountId is still written, so the key is present with a null
                // value.
                result.putString("initialAccountId", this.initialAccountId)
                result.putBoolean("fromDeposit", this.fromDeposit)
                return result
            }
    }

    companion object {
        fun actionNoArgs(): NavDirections = ActionOnlyNavDirections(R.id.u)

        fun actionToOwnTransfer(fromDeposit: Boolean, initialAccountId: String?): NavDirections =
            ChooseTransferTypeToOwnTransfer(fromDeposit, initialAccountId)
    }
}
