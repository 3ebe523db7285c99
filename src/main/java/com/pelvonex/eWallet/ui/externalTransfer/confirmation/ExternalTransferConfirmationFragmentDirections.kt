/*
 * Builds the navigation action from the transfer confirmation screen to the e-wallet dashboard,
 * carrying an optional DashboardEntryBottomSheet. toEWalletDashboard wraps the value in a private
 * NavDirections whose arguments Bundle is rebuilt on each read.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import java.io.Serializable

class ExternalTransferConfirmationFragmentDirections {
    private data class ExternalTransferConfirmationToEWalletDashboard(
        val entryBottomSheet: DashboardEntryBottomSheet?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.I0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The slot is chosen by the declared class, with Parcelable checked first. A null
                // value is still stored under the key, and a class implementing neither interface
                // leaves the bundle empty.
                if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
                    result.putParcelable("entryBottomSheet", this.entryBottomSheet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
                    result.putSerializable("entryBottomSheet", this.entryBottomSheet as Serializable?)
                }

                return result
            }
    }

    companion object {
        fun toEWalletDashboard(entryBottomSheet: DashboardEntryBottomSheet?): NavDirections {
            return ExternalTransferConfirmationToEWalletDashboard(entryBottomSheet)
        }
    }
}
