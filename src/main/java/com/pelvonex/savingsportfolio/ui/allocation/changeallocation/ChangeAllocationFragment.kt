/*
 * Hosts the change-allocation screen as a Compose page that draws the view model's allocation
 * state and passes user events back to it. The view model comes from an injected factory fed with
 * the portfolio id and pop destination from the navigation arguments. A weight-dialog effect opens
 * a dialog and then reports it shown, navigation events go to the fragment's handler, and system
 * back presses become a back-click event.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEffect
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEvent
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.compose.ChangeAllocationPage
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeAllocationFragment : Hilt_ChangeAllocationFragment() {
    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS
    private val navArgs by navArgs<ChangeAllocationFragmentArgs>()

    // The view model is built by the assisted factory from the navigation arguments
    private val viewModel: ChangeAllocationViewModel by viewModels {
        // The fragment is the saved-state owner and its arguments are the defaults, but the handle
        // is not passed to the factory, so only the navigation arguments reach the view model.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The factory returns its own view model type whatever modelClass is asked for, so
                // the cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                return factory.create(navArgs.portfolioId, navArgs.popDestination) as T
            }
        }
    }

    @Inject
    internal lateinit var factory: ChangeAllocationViewModel.IFactory

    @Inject
    internal lateinit var analytics: IAllocationAnalytics

    @Composable
    override fun FragmentView() {
        // The initial state gives the first composition something to draw before the LiveData
        // emits.
        val uiState by viewModel.allocationState().observeAsState(viewModel.initialAllocationState())
        // With no initial value, the effect is null until the view model emits one.
        val effect by viewModel.allocationEffect().observeAsState()

        ChangeAllocationEffects(childFragmentManager, effect)

        ChangeAllocationPage(
            state = uiState,
            onNewEvent = viewModel::onNewEvent
        )
    }

    @Composable
    private fun ChangeAllocationEffects(supportFragmentManager: FragmentManager, effect: AllocationEffect?) {
        if (effect is AllocationEffect.ShowWeightDialog) {
            with(
                BigDecimalEditDialog2()
                    .apply { setCalculator(calculator = effect.calculator) })
            {
                // The dialog is added to the child fragment manager passed in, under a fixed tag.
                show(supportFragmentManager, "BigDecimalEditDialog2")
            }
            // This runs right after show, so the view model learns the effect was acted on.
            viewModel.onWeightDialogShown()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen is reported each time the fragment returns to
        // the foreground.
        analytics.trackAllocationScreen(isSelectAllocation = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle removes the observer when the view is destroyed.
        viewModel.navigationEvents().observe(viewLifecycleOwner) { directions ->
            handleNavigationEvent(directions)
        }

        requireActivity().also { activity ->
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                object : CallOnBack {
                    override fun callBack() {
                        // Disabling first keeps the re-dispatched back press from reaching this
                        // same callback.
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
                // Each back press is turned into an event, so the view model decides what back
                // does.
                viewModel.onNewEvent(AllocationEvent.OnBackClick)
            }
        }
    }
}
