/*
 * Shows an access-denied status page whose one button sends a log-out event to the view model.
 * FragmentView draws the page with StatusPage, and clicks reach the view model through onNewEvent.
 * From onCreate the fragment collects the view model's flow and passes each emitted item to
 * handleNavigationEvent, so any navigation after logout comes back through that flow rather than
 * from the click handler.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.localizations.R as LocalizationsR

@AndroidEntryPoint
internal class FourthlineAccessDeniedFragment : Hilt_FourthlineAccessDeniedFragment() {

    override val featureKey = FeatureKey.ONBOARDING
    /**
     * Obtained with viewModels, so the instance is scoped to this fragment and outlives
     * configuration changes while the fragment exists.
     */
    private val viewModel by viewModels<FourthlineAccessDeniedViewModel>()

    @Composable
    override fun FragmentView() {
        StatusPage(
            icon = DesignR.drawable.ic_access_denied,
            header = lokaliseString(LocalizationsR.string.access_denied_title),
            subheader = lokaliseString(LocalizationsR.string.access_denied_description),
            primaryButtonText = lokaliseString(LocalizationsR.string.access_denied_log_out_button),
            onPrimaryClick = { viewModel.onNewEvent(FourthlineAccessDeniedEvent.OnLogOutButtonClick) },
            onCloseClick = { }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigate to every destination the view model emits while the fragment is at least started.
        lifecycleScope.launch {
            // This is launched once per fragment instance; flowWithLifecycle cancels collection
            // when the lifecycle drops below STARTED and restarts it on return, so no second
            // collector is added.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
