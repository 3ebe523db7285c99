/*
 * Shows the retirement overview screen as a Compose view inside a fragment. It renders the page
 * from the view model's state and sends UI events back to the view model. In onCreate it
 * separately collects a flow of navigation events and passes each one to handleNavigationEvent.
 * Every resume records an analytics view and asks the view model to load the deposit limit with
 * position info.
 */
package com.pelvonex.retirement.ui.retirementOverview

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.observeNavigationResult
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.myTrades.ui.IMyTradesScreenProvider
import com.pelvonex.retirement.ui.retirementOverview.analytics.IRetirementOverviewAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class RetirementOverviewFragment : Hilt_RetirementOverviewFragment() {

    private val navArgs by navArgs<RetirementOverviewFragmentArgs>()

    private val viewModel by viewModels<RetirementOverviewViewModel>()

    override val featureKey = FeatureKey.RETIREMENT

    @Inject
    lateinit var analytics: IRetirementOverviewAnalytics

    @Inject
    lateinit var myTradesScreenProvider: IMyTradesScreenProvider

    @Composable
    override fun FragmentView() {
        // The state is collected only while the lifecycle is at least STARTED, and each new value
        // recomposes the page.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        RetirementOverviewPage(state, viewModel::onNewEvent) {
            // The trades section comes from the injected provider and uses the executor passed in
            // the navigation arguments.
            myTradesScreenProvider.provideScreen(this, navArgs.ipaxExecutor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered once in onCreate, so there is a single collector for the fragment's
        // whole life. flowWithLifecycle suspends collection below STARTED, so navigation is not
        // handled while the fragment is stopped.
        viewModel.flow.flowWithLifecycle(lifecycle).onEach {
            handleNavigationEvent(it)
        }.launchIn(lifecycleScope)

        // Cancel the pending request once the loading state for this fragment ends.
        observeNavigationResult(id) { isLoading ->
            if (!isLoading) {
                // manageJob is nullable, so when there is no job the safe call does nothing.
                viewModel.manageJob?.cancel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackOverviewIkeTempView()
        // This runs on every resume, including a return from another screen, so the data reloads
        // each time the page becomes visible.
        viewModel.onNewEvent(RetirementOverviewEvent.GetAccountDepositLimitWithPositionInfo)
    }
}
