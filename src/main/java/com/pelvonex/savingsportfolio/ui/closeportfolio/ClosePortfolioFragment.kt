/*
 * Shows the close-portfolio screen as a Compose page and turns each user action on it into an
 * event for a view model built for one portfolio. The view model's state drives the page. Its
 * separate flow of navigation events is handed to handleNavigationEvent while the fragment is
 * started. A screen-view analytics call is made when navigation lands on this destination.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.navigatedFlow
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.closeportfolio.analytics.IClosePortfolioAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClosePortfolioFragment : Hilt_ClosePortfolioFragment() {

    @Inject
    internal lateinit var factory: ClosePortfolioViewModel.IFactory

    @Inject
    lateinit var analytics: IClosePortfolioAnalytics

    override val featureKey = FeatureKey.INVESTMENT_PLANS
    private val args by navArgs<ClosePortfolioFragmentArgs>()
    /**
     * The view model is built through the injected factory from the portfolioId navigation
     * argument alone. The SavedStateHandle that the saved-state factory supplies is not passed on
     * to it.
     */
    private val viewModel: ClosePortfolioViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ) = factory.create(args.portfolioId) as T
        }
    }

    /**
     * Renders from the latest view model state, collected only while the lifecycle is at least
     * STARTED. Every callback other than back becomes a ClosePortfolioEvent sent to the view
     * model.
     */
    @Composable
    override fun FragmentView() {
        // Back pops directly, instead of going through the view model.
        ClosePortfolioPage(
            state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
            onConfirmButtonClick = {
                viewModel.onNewEvent(ClosePortfolioEvent.OnConfirmButtonClick)
            },
            onCancelButtonClick = {
                viewModel.onNewEvent(ClosePortfolioEvent.OnCancelButtonClick)
            },
            onInstrumentInfoClick = { itemId, category ->
                viewModel.onNewEvent(ClosePortfolioEvent.OnInstrumentInfoClick(itemId, category))
            },
            onExplanationIconClick = {
                viewModel.onNewEvent(ClosePortfolioEvent.OnVolumeInfoClick(it))
            }, backClick = {
                findNavController().popBackStack()
            }, onInstrumentExtend = {
                viewModel.onNewEvent(ClosePortfolioEvent.OnInstrumentExtend)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // tracking
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below RESUMED and restarts on each resume. The
            // filter keeps only emissions equal to this fragment's destination id, so
            // trackCloseScreen runs once per matching emission.
            this@ClosePortfolioFragment.navigatedFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .filter { it == R.id.closePortfolioFragment }.collect { analytics.trackCloseScreen() }
        }

        // navigation
        lifecycleScope.launch {
            // Navigation events are collected only while the fragment is at least STARTED, so none
            // are handled while it is stopped.
            viewModel.flow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collect { handleNavigationEvent(it) }
        }
    }
}
