/*
 * Shows a status screen for a rejected transfer, with its header and subheader taken from
 * navigation arguments. Primary and close clicks go to the view model as events. From onCreate,
 * the view model's flow is collected while the fragment is at least STARTED, and each emitted
 * value is passed to handleNavigationEvent.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.localizations.R
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineTransferRejectedFragment : Hilt_FourthlineTransferRejectedFragment() {
    override val featureKey = FeatureKey.ONBOARDING

    private val viewModel: FourthlineTransferRejectedViewModel by viewModels()
    /**
     * Reading args goes through fromBundle, so a missing or null string throws
     * IllegalArgumentException on first access.
     */
    private val args: FourthlineTransferRejectedFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        // The secondary button gets null text and an empty handler. Primary and close clicks each
        // send their own event.
        StatusPage(
            icon = DesignSystemR.drawable.Ql,
            header = args.rejectReasonHeader,
            subheader = args.rejectReason,
            primaryButtonText = lokaliseString(R.string.vY),
            secondaryButtonText = null,
            onPrimaryClick = { viewModel.onNewEvent(FourthlineTransferRejectedEvent.OnTransferDetailsButtonClick) },
            onSecondaryClick = {},
            onCloseClick = { viewModel.onNewEvent(FourthlineTransferRejectedEvent.OnCloseClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it on the next start, so values are not handled in the background.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
        }
    }
}
