/*
 * Hosts the investing-method choice screen as a Hilt-injected fragment. It builds its view model
 * through an injected factory, seeded with the portfolio id from the navigation arguments. It
 * renders a Compose page from the view model's state and routes every page event back to
 * `onNewEvent`. It also logs a screen-shown analytics event on each resume and passes navigation
 * events to `handleNavigationEvent`. System back presses are turned into `OnBackClick`, so the
 * view model handles them like the page's other events.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.analytics.IChooseInvestingMethodAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseInvestingMethodFragment : Hilt_ChooseInvestingMethodFragment() {

    @Inject
    lateinit var factory: ChooseInvestingMethodViewModel.IFactory

    @Inject
    lateinit var analytics: IChooseInvestingMethodAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS
    private val navArgs by navArgs<ChooseInvestingMethodFragmentArgs>()

    // The view model is created through the assisted factory with the navigation argument
    private val viewModel: ChooseInvestingMethodViewModel by viewModels {
        // The key and saved-state handle are ignored, so each view model is built from the
        // portfolio id alone.
        object : AbstractSavedStateViewModelFactory(this@ChooseInvestingMethodFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // This unchecked cast holds because `viewModels` only asks this factory for
                // `ChooseInvestingMethodViewModel`.
                return factory.create(navArgs.portfolioId) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // The page receives `initialState` until the LiveData emits, so it never renders without a
        // state.
        val state = viewModel.stateLiveData.observeAsState(viewModel.initialState)
        ChooseInvestingMethodPage(
            state = state.value,
            onNewEvent = viewModel::onNewEvent
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracking here fires each time the screen returns to the foreground, not just on first
        // creation.
        analytics.trackScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to `viewLifecycleOwner` removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate navigation.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            handleNavigationEvent(directions)
        }
        requireActivity().addOnBackCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(ChooseInvestingMethodEvent.OnBackClick)
        }
    }
}
