/*
 * Shows the return calculator screen: the Compose view draws the view model's state and sends user
 * events back through onNewEvent. A separate flow of navigation directions from the same view
 * model is collected from onCreate and handed to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReturnCalculatorFragment : Hilt_ReturnCalculatorFragment() {

    private val viewModel: ReturnCalculatorViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collection stops while the lifecycle is below STARTED, and each new state value triggers
        // recomposition.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        ReturnCalculatorPage(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation directions are only handled while the fragment is at least started
        lifecycleScope.launch {
            // The collector is launched on the fragment's lifecycleScope, so one collector lasts
            // for the whole fragment, not one for each view it creates.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the mode is applied again whenever the view is rebuilt.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
