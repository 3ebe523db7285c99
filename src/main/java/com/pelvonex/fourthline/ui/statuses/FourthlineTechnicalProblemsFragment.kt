/*
 * Shows a status page that tells the user about a technical problem, with one primary button and a
 * close control. Both clicks are sent to the view model as events. Navigation runs the other way:
 * in onCreate the fragment collects the view model's flow and passes each direction to
 * handleNavigationEvent. The secondary button gets no text, and its click handler is empty.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.designsystem.profit.R
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FourthlineTechnicalProblemsFragment : Hilt_FourthlineTechnicalProblemsFragment() {

    private val viewModel by viewModels<FourthlineTechnicalProblemsViewModel>()

    override val featureKey = FeatureKey.ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Follows navigation requested by the view model while the fragment is at least started
        viewModel.flow.let { navigation ->
            lifecycleScope.launch {
                // flowWithLifecycle stops collecting when the fragment drops below STARTED and
                // restarts when it is started again. Directions are therefore never handled while
                // the fragment is stopped. Because collection is launched once in onCreate, each
                // fragment instance has a single collector.
                navigation.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                    handleNavigationEvent(directions)
                }
            }
        }
    }

    @Composable
    override fun FragmentView() {

        StatusPage(
            icon = R.drawable.xui_ic_mono_info_r,
            header = lokaliseString(LocalizationsR.string.fourthline_technical_problems_title),
            subheader = lokaliseString(LocalizationsR.string.fourthline_technical_problems_description),
            primaryButtonText = lokaliseString(LocalizationsR.string.fourthline_technical_problems_button),
            secondaryButtonText = null,
            onPrimaryClick = {
                viewModel.onNewEvent(FourthlineTechnicalProblemsEvent.OnRefreshButtonClick)
            },
            onSecondaryClick = {},
            onCloseClick = {
                viewModel.onNewEvent(FourthlineTechnicalProblemsEvent.OnCloseClick)
            },
        )
    }
}
