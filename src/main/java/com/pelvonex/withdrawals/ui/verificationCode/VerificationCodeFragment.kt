/*
 * Shows the verification code screen as a Compose page and connects it to its view model. The view
 * model is built from the navigation arguments, its state flow drives the page, and both page
 * events and the system back press go to onNewEvent. A separate flow of navigation directions is
 * collected for the fragment's whole life and passed to handleNavigationEvent while it is started.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VerificationCodeFragment : Hilt_VerificationCodeFragment() {

    override val featureKey = FeatureKey.WITHDRAWALS

    private val navArgs: VerificationCodeFragmentArgs by navArgs()

    /**
     * The factory runs only when no view model exists yet for this fragment, so navArgs.verificationCodeValues is
     * read once and kept across configuration changes.
     */
    private val verificationCodeViewModel: VerificationCodeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VerificationCodeViewModel.IFactory> { factory ->
                factory.create(navArgs.verificationCodeValues)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val currentState by verificationCodeViewModel.stateFlow.collectAsStateWithLifecycle()

        VerificationCodePage(
            state = currentState,
            onNewEvent = verificationCodeViewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation events are collected only while the fragment is at least started
        lifecycleScope.launch {
            // Launched in onCreate rather than onViewCreated, so a view recreated while the
            // fragment is on the back stack does not add a second collector.
            verificationCodeViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the callback is removed with the view; while registered
        // it takes back presses away from the default handling and lets the view model decide.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            verificationCodeViewModel.onNewEvent(VerificationCodeEvent.OnBackClick)
        }
    }
}
