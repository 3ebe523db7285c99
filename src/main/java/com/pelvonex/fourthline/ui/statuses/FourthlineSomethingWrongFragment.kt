/*
 * Shows a status page with an icon, header, subheader and one primary button, and sends primary
 * and close taps to the view model as events. In onCreate it collects viewModel.flow and hands
 * each item to handleNavigationEvent, so the result of an event reaches the fragment through that
 * flow rather than through a direct callback.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.designsystem.profit.R
import com.pelvonex.localizations.R as LT
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineSomethingWrongFragment :
    Hilt_FourthlineSomethingWrongFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModel: FourthlineSomethingWrongViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // No secondary button text is given and its click handler does nothing, so only the
        // primary and close actions produce events.
        StatusPage(
            icon = R.drawable.Ql,
            header = lokaliseString(LT.string.oY),
            subheader = lokaliseString(LT.string.mY),
            primaryButtonText = lokaliseString(LT.string.nY),
            secondaryButtonText = null,
            onPrimaryClick = {
                viewModel.onNewEvent(
                    FourthlineSomethingWrongEvent.OnRefreshButtonClick,
                )
            },
            onSecondaryClick = { },
            onCloseClick = {
                viewModel.onNewEvent(
                    FourthlineSomethingWrongEvent.OnCloseClick,
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts when
        // it returns there, so items are not handled while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
