/*
 * Hosts the savings-portfolio proxy screen in a fragment. The view model is built with the
 * navigation entry, and the Compose page is drawn from the view model's state flow. Page events go
 * back to the view model through onNewEvent, and the view model's navigation flow is passed to
 * handleNavigationEvent while the fragment is at least STARTED. Toolbar visibility is worked out
 * once from the back stack and the entry type. It decides both what is hidden and what the page is
 * told.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import android.os.Bundle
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
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.navigation.isNavGraphInBackStack
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
internal class SavingsPortfolioProxyFragment : Hilt_SavingsPortfolioProxyFragment() {

    @Inject
    lateinit var factory: SavingsPortfolioProxyViewModel.IFactory

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val args: SavingsPortfolioProxyFragmentArgs by navArgs()

    /**
     * A custom factory is used so the injected factory can receive the entry argument; when
     * entryData is null the view model gets InvestmentPlansEntry.Blank.
     */
    private val viewModel: SavingsPortfolioProxyViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@SavingsPortfolioProxyFragment, this@SavingsPortfolioProxyFragment.arguments){
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast to T is unchecked, which the class-level suppression covers; it assumes
                // only this view model type is requested.
                return factory.create(investmentPlansEntry = args.entryData ?: InvestmentPlansEntry.Blank) as T
            }
        }
    }

    /**
     * Toolbar and root containers are hidden together, both driven by the same lazy flag below.
     */
    override fun shouldHideToolbar() = !isShowToolbar
    override fun shouldHideRootContainers() = !isShowToolbar

    /**
     * Lazy, so args are read only once the fragment has arguments, and the result is fixed for the
     * fragment's life; e.g. a Blank entry with no nav graph in the back stack gives false, hiding
     * the toolbar.
     */
    private val isShowToolbar by lazy {
        this.isNavGraphInBackStack() ||
                args.entryData is InvestmentPlansEntry.Notification ||
                args.entryData is InvestmentPlansEntry.BlankFromDeeplink
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        SavingsPortfolioProxyPage(
            state = state,
            isToolbarVisible = isShowToolbar,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection pauses below STARTED and restarts on return, so navigation events are not
        // handled while the fragment is stopped; launching in onCreate sets this up once per
        // instance.
        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                this@SavingsPortfolioProxyFragment.handleNavigationEvent(it)
            }
        }
    }
}
