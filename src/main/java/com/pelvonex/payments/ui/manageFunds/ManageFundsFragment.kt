/*
 * Hosts the manage-funds Compose page in a Hilt-injected fragment. The page forwards user events
 * to the view model. The fragment collects the view model's flow and passes each item to
 * handleNavigationEvent.
 */
package com.pelvonex.payments.ui.manageFunds

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageFundsFragment : Hilt_ManageFundsFragment() {
    override val featureKey: FeatureKey = FeatureKey.PAYMENTS
    /**
     * Scoped to this fragment, so FragmentView and onCreate share one instance, and it survives
     * configuration changes.
     */
    private val manageFundsViewModel by viewModels<ManageFundsViewModel>()

    @Composable
    override fun FragmentView() {
        ManageFundsPage(
            onNewEvent = manageFundsViewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so no
            // navigation runs in the background. It resumes collecting when the fragment is
            // started again.
            manageFundsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }
}
