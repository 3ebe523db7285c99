/*
 * Builds the NavDirections for each navigation action that leaves the e-wallet entry fragment.
 * Actions with no arguments are wrapped in ActionOnlyNavDirections, which holds only an action id.
 * The dashboard, show-EPIN and show-PIN actions instead use private data classes that hold an
 * optional bottom-sheet value. These classes pack that value into a Bundle under the key
 * "entryBottomSheet" whenever arguments is read. The constructor is private, so callers reach
 * every action through the companion factory functions.
 */
package com.pelvonex.eWallet.ui.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.card.settings.showEpin.ShowEpinEntryBottomSheet
import com.pelvonex.eWallet.ui.card.settings.showPin.ShowPinEntryBottomSheet
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import java.io.Serializable

class EWalletEntryFragmentDirections private constructor() {
    /**
     * Holds the optional bottom sheet the dashboard should open. Because it is a data class, two
     * instances with the same value compare equal.
     */
    private data class EWalletToDashboard(
        val entryBottomSheet: DashboardEntryBottomSheet?
    ) : NavDirections {
        override val actionId: Int = R.id.v0

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes to one result do not
                // leak into the next.
                val result = Bundle()
                // The Parcelable branch wins when the type is both Parcelable and Serializable. If
                // it is neither, the Bundle comes back empty and the value is dropped.
                if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
                    result.putParcelable(
                        "entryBottomSheet",
                        this.entryBottomSheet as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
                    result.putSerializable(
                        "entryBottomSheet",
                        this.entryBottomSheet as Serializable?
                    )
                }
                return result
            }
    }

    /**
     * Uses the same packing scheme as EWalletToDashboard, here for ShowEpinEntryBottomSheet under
     * action R.id.x0.
     */
    private data class EWalletToShowEpin(
        val entryBottomSheet: ShowEpinEntryBottomSheet?
    ) : NavDirections {
        override val actionId: Int = R.id.x0

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)) {
                    result.putParcelable(
                        "entryBottomSheet",
                        this.entryBottomSheet as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)) {
                    result.putSerializable(
                        "entryBottomSheet",
                        this.entryBottomSheet as Serializable?
                    )
                }
                return result
            }
    }

    /**
     * Uses the same packing scheme as EWalletToDashboard, here for ShowPinEntryBottomSheet under
     * action R.id.y0.
     */
    private data class EWalletToShowPin(
        val entryBottomSheet: ShowPinEntryBottomSheet?
    ) : NavDirections {
        override val actionId: Int = R.id.y0

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)) {
                    result.putParcelable(
                        "entryBottomSheet",
                        this.entryBottomSheet as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)) {
                    result.putSerializable(
                        "entryBottomSheet",
                        this.entryBottomSheet as Serializable?
                    )
                }
                return result
            }
    }

    /**
     * Each factory returns a new NavDirections. The ones with no arguments differ only in their
     * action id.
     */
    companion object {
        fun toChangeEpin(): NavDirections = ActionOnlyNavDirections(R.id.s0)

        fun toChangePin(): NavDirections = ActionOnlyNavDirections(R.id.t0)

        fun toStatusNotStarted(): NavDirections = ActionOnlyNavDirections(R.id.u0)

        /**
         * The parameter defaults to null. A plain toDashboard() call therefore still writes the
         * entryBottomSheet key, holding null, whenever the type is Parcelable or Serializable.
         */
        fun toDashboard(entryBottomSheet: DashboardEntryBottomSheet? = null): NavDirections =
            EWalletToDashboard(entryBottomSheet)

        fun toStatusInProgress(): NavDirections = ActionOnlyNavDirections(R.id.w0)

        fun toShowEpin(entryBottomSheet: ShowEpinEntryBottomSheet? = null): NavDirections =
            EWalletToShowEpin(entryBottomSheet)

        fun toShowPin(entryBottomSheet: ShowPinEntryBottomSheet? = null): NavDirections =
            EWalletToShowPin(entryBottomSheet)

        fun toTurnOnBiometrics(): NavDirections = ActionOnlyNavDirections(R.id.A0)
    }
}
