/*
 * Hosts a Compose congratulations page for one savings portfolio, chosen by the portfolioId
 * navigation argument. The view model comes from an injected factory wrapped in a saved-state
 * factory. FragmentView renders the view model's state LiveData and turns each page callback into
 * a CongratulationsEvent. Navigation events and the system back press are wired in onViewCreated,
 * so they are tied to the view lifecycle. A screen view is reported to analytics on every resume.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.ui.congratulation.analytics.ICongratulationsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CongratulationsFragment : Hilt_CongratulationsFragment() {
    @Inject lateinit var factory: CongratulationsViewModel.IFactory

    @Inject lateinit var analytics: ICongratulationsAnalytics

    override val featureKey = FeatureKey.INVESTMENT_PLANS

    private val args: CongratulationsFragmentArgs by navArgs()

    /**
     * The SavedStateHandle passed to create is not used, and the view model gets only
     * args.portfolioId. Because of this, portfolioId must be in the fragment arguments when
     * viewModel is first read, or navArgs throws. The cast to T assumes the factory builds only
     * CongratulationsViewModel.
     */
    private val viewModel by viewModels<CongratulationsViewModel> {
        object : AbstractSavedStateViewModelFactory(this@CongratulationsFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = factory.create(
                args.portfolioId
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {
        // Until the LiveData emits, the page renders viewModel.initialState, so state always has a
        // value.
        val state by viewModel.stateLiveData.observeAsState(initial = viewModel.initialState)

        CongratulationsPage(
            state = state,
            initialise = { viewModel.handleEvent(CongratulationsEvent.OnReloadClick) },
            onEditNameClick = {
                viewModel.handleEvent(
                    CongratulationsEvent.OnEditNameClick(
                        SavingsPortfolioBase(
                            portfolioId = state.portfolioId,
                            iconId = state.portfolioIconId,
                            portfolioName = state.portfolioName
                        )
                    )
                )
            },
            onEditIconClick = {
                viewModel.handleEvent(
                    CongratulationsEvent.OnEditIconClick(
                        SavingsPortfolioBase(
                            portfolioId = state.portfolioId,
                            iconId = state.portfolioIconId,
                            portfolioName = state.portfolioName
                        )
                    )
                )
            },
            onTopUpSavingsPortfolioClick = {
                viewModel.handleEvent(CongratulationsEvent.OnTopUpSavingsPortfolioClick)
            },
            onDoItLaterClick = {
                viewModel.handleEvent(CongratulationsEvent.OnDoItLaterClick)
            }

        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops navigation from being handled after the view is
        // destroyed. It also avoids a second subscription when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navEvent ->
            handleNavigationEvent(navEvent)
        }
        val owner = requireActivity()
        // The callback is tied to the view lifecycle and sends the back press to the view model
        // instead of the default back handling. It is removed when the view is destroyed.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleEvent(CongratulationsEvent.OnBackClick)
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs each time the screen returns to the foreground, so a screen view is
        // tracked on every return, not only once.
        analytics.trackScreenView()
    }
}
