/*
 * Hosts the portfolio top-up screen as a Compose page whose view model is built from navigation
 * arguments. UI state flows from the view model's state stream into TopUpPortfolioPage, and user
 * actions go back through onNewEvent. A separate stream of NavDirections is collected while the
 * fragment is started and passed to handleNavigationEvent. Resumes and system back presses are
 * also sent to the view model as events.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.pelvonex.designsystem.profit.getScreenSizeVariant
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.ui.topupportfolio.analytics.ITopUpPortfolioAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class TopUpPortfolioFragment :
    Hilt_TopUpPortfolioFragment() {

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val navArgs: TopUpPortfolioFragmentArgs by navArgs()

    @Inject lateinit var factory: TopUpPortfolioViewModel.IFactory
    @Inject lateinit var analytics: ITopUpPortfolioAnalytics

    /**
     * The injected factory builds the view model from the portfolio id and pop destination in the
     * navigation arguments. The key, model class and saved-state handle are ignored, and the
     * result is cast to the requested type.
     */
    private val viewModel: TopUpPortfolioViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@TopUpPortfolioFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = factory.create(
                portfolioId = navArgs.portfolioId,
                popDestination = navArgs.popDestination,
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below the started state, so updates reach the page only while it is
        // visible.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        TopUpPortfolioPage(
            state = state,
            onNewEvent = viewModel::onNewEvent,
            size = getScreenSizeVariant(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One collector lives for the whole fragment, and flowWithLifecycle suspends it below
        // STARTED, so navigation events are not handled while the fragment is stopped.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { navigationEvent: NavDirections -> handleNavigationEvent(navigationEvent) }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not only the first display.
        viewModel.onNewEvent(TopUpPortfolioEvent.OnTopUpScreenTrack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Tied to the view lifecycle, so the callback is removed with the view, and each back
        // press becomes OnBackClick.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            with(object : CallOnBack {
                override fun callBack() {
                    // Disabling first stops onBackPressed from dispatching back into this same
                    // callback, and re-enabling keeps later presses intercepted.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }) {
                viewModel.onNewEvent(TopUpPortfolioEvent.OnBackClick)
            }
        }
    }

}
