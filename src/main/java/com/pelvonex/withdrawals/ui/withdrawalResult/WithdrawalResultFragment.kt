/*
 * Shows the result of the withdrawal flow. The Compose view draws the ViewModel's state and passes
 * user events back to it. A coroutine started in onCreate collects the ViewModel's navigation flow
 * and hands each event to handleNavigationEvent. System back presses reach the ViewModel as
 * OnBackClick.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

/**
 * Fragment final del flujo de retiros.
 *
 * Responsabilidades:
 * - Mostrar el resultado del flujo de retiro.
 * - Delegar los eventos de usuario en el ViewModel.
 * - Gestionar el botón de navegación hacia atrás.
 * - Suscribirse a los eventos de navegación emitidos por el ViewModel.
 */
@AndroidEntryPoint
class WithdrawalResultFragment : Hilt_WithdrawalResultFragment() {
    override val featureKey = FeatureKey.WITHDRAWALS

    private val args by navArgs<WithdrawalResultFragmentArgs>()
    /**
     * The ViewModel is created lazily on first access, through a Hilt creation callback that
     * passes the withdrawalResultValues navigation argument to its assisted factory.
     */
    private val viewModel: WithdrawalResultViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WithdrawalResultViewModel.IFactory> { factory ->
                factory.create(args.withdrawalResultValues)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        // Collection stops while the lifecycle is below STARTED, so the page redraws only from
        // state emitted while visible.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        WithdrawalResultPage(state = state, onNewEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on the next
            // start, so navigation never runs while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = requireActivity()
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and not duplicated on view recreation.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }
            // Back handling is left to the ViewModel, which decides the resulting navigation.
            viewModel.onNewEvent(WithdrawalResultEvent.OnBackClick)
        }
    }
}
