/*
 * Shows the allocation selection screen as a Compose page backed by SelectAllocationViewModel.
 * FragmentView observes the view model's state and effect LiveData: state feeds
 * SelectAllocationPage, whose user events go back through onNewEvent, and a ShowWeightDialog
 * effect opens BigDecimalEditDialog2 with the effect's calculator and then reports it as shown.
 * onViewCreated sends navigation events to handleNavigationEvent and turns system back presses
 * into an OnBackClick event. Analytics records the screen on every resume.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEffect
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEvent
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import com.pelvonex.savingsportfolio.ui.allocation.selectallocation.compose.SelectAllocationPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectAllocationFragment : Hilt_SelectAllocationFragment(){
    override val featureKey: FeatureKey
        get() = FeatureKey.INVESTMENT_PLANS
    @Inject
    internal lateinit var analytics: IAllocationAnalytics
    private val viewModel: SelectAllocationViewModel by viewModels()
    /**
     * Unchecked cast: it throws if the value is null or not an AllocationState, so the state must
     * be observed with a non-null initial value.
     */
    private fun toAllocationState(state: State<*>): AllocationState =
        state.value as AllocationState
    /**
     * The effect is observed without an initial value, so it is null until the LiveData emits; the
     * nullable cast lets that through.
     */
    private fun toAllocationEffect(state: State<*>): AllocationEffect? =
        state.value as AllocationEffect?

    @Composable
    private fun SelectAllocationEffects(manager: FragmentManager, effect: AllocationEffect?) {
        if (effect is AllocationEffect.ShowWeightDialog){
            val dialog = BigDecimalEditDialog2()
            dialog.setCalculator(effect.calculator)
            dialog.show(manager, "BigDecimalEditDialog2")
            // Tells the view model right after show that the effect was handled; while the effect
            // stays ShowWeightDialog, every recomposition that reaches this branch would show
            // another dialog.
            viewModel.onWeightDialogShown()
        }

    }
    @Composable
    override fun FragmentView() {
        // Seeding with initialAllocationState keeps the first composition from seeing a null value
        // before the LiveData delivers.
        val state = viewModel.allocationState().observeAsState(viewModel.initialAllocationState())
        val effect = viewModel.allocationEffect().observeAsState()
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        SelectAllocationEffects(childFragmentManager, toAllocationEffect(effect))
        SelectAllocationPage(
            state = toAllocationState(state),
            onNewEvent = viewModel::onNewEvent
        )
    }
    /**
     * Runs on every resume, so coming back to this screen tracks it again.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackAllocationScreen(true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel){
            // Bound to the view lifecycle, so events stop arriving once the view is destroyed.
            navigationEvents().observe(viewLifecycleOwner) {
                handleNavigationEvent(it)
            }
            val owner = requireActivity()
            // While enabled, this callback consumes every back press and leaves the decision to
            // the view model; it is removed with the view lifecycle.
            owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner){
                // The handler is built here but never registered anywhere
                object : CallOnBack {
                    override fun callBack() {
                        isEnabled = false
                        owner.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }

                }
                onNewEvent(AllocationEvent.OnBackClick)
            }
        }
    }


}
