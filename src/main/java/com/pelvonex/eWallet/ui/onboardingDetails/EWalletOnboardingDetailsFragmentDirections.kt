/*
 * Builds the navigation requests this screen can issue, each a NavDirections that pairs an action
 * id with a Bundle of arguments. The outer constructor is private, so callers go through the
 * companion factories. Destinations without data get an ActionOnlyNavDirections, and the three
 * that carry data use private data classes whose arguments getter builds a new Bundle on every
 * read. The string keys written into those Bundles are the contract with the receiving
 * destinations and must match what those destinations read.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import java.io.Serializable

class EWalletOnboardingDetailsFragmentDirections private constructor() {
    private data class EWalletOnboardingDetailsToDashboard(
        val entryBottomSheet: DashboardEntryBottomSheet?
    ) : NavDirections {
        override val actionId: Int = R.id.n0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is tested at runtime and Parcelable is tried first, so a type that
                // implements both is stored as a Parcelable. If the type implements neither,
                // nothing is written and the receiver finds no entry under the key.
                if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
                    result.putParcelable("entryBottomSheet", this.entryBottomSheet)
                } else if (Serializable::class.java.isAssignableFrom(
                        DashboardEntryBottomSheet::class.java
                    )
                ) {
                    result.putSerializable("entryBottomSheet",
                        this.entryBottomSheet as java.io.Serializable?)
                }
                return result
            }
    }

    private data class EWalletOnboardingDetailsToEWalletDataConfirmation(
        val onboardingStartErrorDetails: OnboardingStartErrorDetails
    ) : NavDirections {
        override val actionId: Int = R.id.o0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Here the argument is required. A type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException when arguments is read,
                // instead of being left out as in the dashboard case.
                if (Parcelable::class.java.isAssignableFrom(OnboardingStartErrorDetails::class.java)) {
                    result.putParcelable("onboardingStartErrorDetails",
                        this.onboardingStartErrorDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnboardingStartErrorDetails::class.java)) {
                    result.putSerializable("onboardingStartErrorDetails",
                        this.onboardingStartErrorDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(OnboardingStartErrorDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class EWalletOnboardingDetailsToTextDisplay(
        val topBarText: String,
        val displayFormattedText: String
    ) : NavDirections {
        override val actionId: Int = R.id.p0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("topBarText", this.topBarText)
                result.putString("displayFormattedText", this.displayFormattedText)
                return result
            }
    }

    companion object {
        fun toMainScreen(): NavDirections = ActionOnlyNavDirections(R.id.m0)

        /**
         * The null default lets callers open the dashboard without a bottom sheet; the null still
         * goes through the same Bundle branch as a real value.
         */
        fun toDashboard(entryBottomSheet: DashboardEntryBottomSheet? = null): NavDirections =
            EWalletOnboardingDetailsToDashboard(entryBottomSheet)

        fun toEWalletDataConfirmation(onboardingStartErrorDetails: OnboardingStartErrorDetails):
                NavDirections = EWalletOnboardingDetailsToEWalletDataConfirmation(onboardingStartErrorDetails)

        fun toTextDisplay(topBarText: String, displayFormattedText: String): NavDirections =
            EWalletOnboardingDetailsToTextDisplay(topBarText, displayFormattedText)

        fun toSupportScreen(): NavDirections = ActionOnlyNavDirections(R.id.q0)

        fun toHelpScreen(): NavDirections = ActionOnlyNavDirections(R.id.r0)

        fun toOnboardingRetry(): NavDirections = ActionOnlyNavDirections(R.id.z0)
    }
}
