/*
 * Hosts the e-wallet card screen: the Compose view draws the view model's state and sends user
 * actions back as EWalletCardEvent values. Dialog and entry-screen fragment results, back presses,
 * resumes and activity results are also turned into events or view model calls. Navigation runs
 * the other way, from viewModel.flow into handleNavigationEvent. A push provisioning handler is
 * given to the view model in onCreate, and its state is cleared in onDestroy.
 */
package com.pelvonex.eWallet.ui.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.ext.observeNavigationResult
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.integration.CardPushProvisioningHandler
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EWalletCardFragment : Hilt_EWalletCardFragment() {

    override val featureKey = FeatureKey.EWALLET
    private val viewModel by viewModels<EWalletCardViewModel>()

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        EWalletCardScreen(state, viewModel::onNewEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is passed on, and requestCode and data are not read.
        viewModel.handleProvisioningResult(resultCode)
    }

    private fun registerFragmentListeners() {
        // Each key maps to one event and ignores the bundle; registering again for a key replaces
        // its earlier listener, so running this on each onViewCreated does not stack duplicates.
        setFragmentResultListener("cardFreezeResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.FreezeClick)
        }
        setFragmentResultListener("cardFreezeErrorResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.RetryFreezeClick)
        }
        setFragmentResultListener("cardUnfreezeResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.UnfreezeClick)
        }
        setFragmentResultListener("cardUnfreezeErrorResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.RetryUnfreezeClick)
        }
        setFragmentResultListener("cardDeleteResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.DeleteClick)
        }
        setFragmentResultListener("cardDeleteErrorResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.RetryDeleteClick)
        }
        setFragmentResultListener("cardCreateErrorResultRequestKey") { _, _ ->
            viewModel.onNewEvent(EWalletCardEvent.RetryCardCreateClick)
        }
        // getParcelable returns null when the bundle has no chosenCardButton entry, and that null
        // goes into OnUnlock unchanged.
        setFragmentResultListener("EWalletEntryFragmentResult") { _, bundle ->
            val chosenCardButton = BundleCompat.getParcelable(
                bundle,
                "chosenCardButton",
                CardButton::class.java
            )
            viewModel.onNewEvent(EWalletCardEvent.OnUnlock(chosenCardButton))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value observed for R.id.z is forwarded as the card fragment's visibility flag.
        observeNavigationResult(R.id.z) {
            viewModel.setCardFragmentVisible(it)
        }
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on the next start, so navigation events
            // are not handled while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                handleNavigationEvent(it)
            }
        }
        // requireActivity() is safe to call here because the fragment is already attached when
        // onCreate runs.
        viewModel.setPushProvisioningHandler(
            CardPushProvisioningHandler(
                requireActivity(),
                logger
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearPushProvisioningHandlerState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Google Wallet card state is refreshed after returning from
        // another activity.
        viewModel.onNewEvent(EWalletCardEvent.UpdateGoogleWalletCardState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback goes away with the view, and back presses
        // reach the view model instead of popping the fragment directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(EWalletCardEvent.Back)
        }
        registerFragmentListeners()
    }

}
