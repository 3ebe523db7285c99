/*
 * Hilt fills factory and analytics on attach. The view model is built on first use through a
 * saved-state factory, which hands the nav-arg portfolio id to the injected factory. Compose draws
 * WithdrawalPage from the view model's LiveData.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The withdrawal amount screen of one portfolio: the page draws the view model's state and sends
 * its events; the view model's navigation events are followed while the view lives.
 */
@AndroidEntryPoint
internal class WithdrawalFragment : Hilt_WithdrawalFragment() {

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    @Inject
    lateinit var factory: WithdrawalViewModel.IFactory

    @Inject
    lateinit var analytics: IWithdrawalAnalytics

    private val navArgs: WithdrawalFragmentArgs by navArgs()
    /**
     * Created lazily, so first access must come after attach, when the lateinit factory is set.
     * The SavedStateHandle is not passed on, so the view model gets only the portfolio id.
     */
    private val viewModel by viewModels<WithdrawalViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The unchecked cast holds only while the requested class is WithdrawalViewModel,
                // the one this delegate asks for.
                @Suppress("UNCHECKED_CAST")
                return factory.create(navArgs.portfolioId) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // initialState shows until the LiveData emits; each later value recomposes the page.
        WithdrawalPage(
            state = viewModel.stateLiveData.observeAsState(viewModel.initialState).value,
            onNewEvent = viewModel::onEvent,
        )
    }

    /**
     * Tracked in onResume, so the screen view is counted again on each return to this screen.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackWithdrawScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle: observing stops when the view is destroyed and starts
        // again with a new view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(destination)
        }
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
