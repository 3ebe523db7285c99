/*
 * Sends the user on at once to a screen picked from the verification status in its navigation
 * arguments, so the fragment acts only as a router. In onCreate the status is read from the typed
 * arguments and mapped to one direction. That direction is then sent through handleNavigationEvent
 * with a back-stack pop. Until navigation takes over, the composed view shows a back control above
 * a loader.
 */
package com.pelvonex.fourthline.ui.proxy

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.ui.FourthlineFragmentDirections
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FourthlineProxyFragment: Hilt_FourthlineProxyFragment() {

    /**
     * Read lazily through fromBundle on first access, so a missing or null status throws at that
     * point.
     */
    private val navArgs by navArgs<FourthlineProxyFragmentArgs>()
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private fun navigateByStatus(verificationStatus: VerificationCurrentStatus) {
        // Each status case maps to one direction. The two Rejected variants forward their header
        // and reason text as destination arguments.
        val direction = when(verificationStatus) {
            VerificationCurrentStatus.Deposit.NotStarted -> FourthlineFragmentDirections.toTertiaryDirections()
            VerificationCurrentStatus.Deposit.InProgress -> FourthlineFragmentDirections.toSecondaryDirections()
            is VerificationCurrentStatus.Deposit.Rejected -> FourthlineFragmentDirections.toRejectReason(
                rejectReasonHeader = verificationStatus.rejectReasonHeader,
                rejectReason = verificationStatus.rejectReason
            )

            VerificationCurrentStatus.Fourthline.NotStarted -> FourthlineFragmentDirections.toQuaternaryDirections()
            VerificationCurrentStatus.Fourthline.InProgress -> FourthlineFragmentDirections.toSenaryDirections()
            is VerificationCurrentStatus.Fourthline.Rejected -> FourthlineFragmentDirections.toRejectReasonNotice(
                rejectReasonHeader = verificationStatus.rejectReasonHeader,
                rejectReason = verificationStatus.rejectReason
            )

            VerificationCurrentStatus.Verified -> FourthlineFragmentDirections.toQuinaryDirections()
        }
        handleNavigationEvent(
            directions = direction,
            navOptions = navOptions {
                // Pops entries back to and including R.id.g before navigating, so pressing Back
                // does not land on the popped screens.
                popUpTo(R.id.g) {
                    inclusive = true
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation with a non-null savedInstanceState, so the
        // routing can fire more than once.
        navigateByStatus(navArgs.verificationStatus)

    }

    @Composable
    override fun FragmentView() {

        FourthlineProxyScreen(
            onBackClick = { handleNavigationEvent(Back) }
        )
    }
}
