/*
 * Shows the return info Compose page and passes its events to the fragment-scoped view model. Each
 * item the view model's flow emits goes to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReturnInfoFragment : Hilt_ReturnInfoFragment() {

    private val returnInfoViewModel: ReturnInfoViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        ReturnInfoPage(onNewEvent = returnInfoViewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle stops collecting when the fragment drops below STARTED and restarts on
        // return, so emissions are not handled while the fragment is stopped.
        lifecycleScope.launch {
            returnInfoViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }
}
