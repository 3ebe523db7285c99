/*
 * Hosts the eWallet entry Compose screen and turns the view model's navigation directions into
 * navigation calls. The view model is built with the entry point from the navigation arguments.
 * Its state drives the screen, and screen events and back presses go back to it. Direction
 * collection starts in onCreate and runs only while the fragment is started. Some entry points
 * post a fragment result before navigating and pop up to the eWallet graph; the other entry points
 * are passed to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.entry

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.eWallet.ui.card.CardButton
import com.pelvonex.eWallet.ui.utils.navigation.EWalletNavigationType
import com.pelvonex.eWallet.ui.utils.navigation.navigateWithPopUpToEWalletNavGraph
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class EWalletEntryFragment : Hilt_EWalletEntryFragment() {

    private val navArgs: EWalletEntryFragmentArgs by navArgs()
    /**
     * The creation callback hands navArgs.entryPoint to the factory, so the arguments must be
     * present the first time the view model is read.
     */
    private val viewModel: EWalletEntryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<EWalletEntryViewModel.Factory> { factory ->
                factory.create(navArgs.entryPoint)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val performer by viewModel.stateFlow.collectAsStateWithLifecycle()
        EWalletEntryScreen(performer, viewModel::onNewEvent)
    }

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collecting in onCreate rather than onViewCreated keeps one collector for the fragment's
        // life, not one per view recreation.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the view lifecycle and removed with the view; the view model
        // decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(EWalletEntryEvent.Back)
        }
    }

    private fun Flow<NavDirections>.launchIn(scope: LifecycleCoroutineScope) {
        scope.launch { collect { direction -> handleNavigation(direction) } }
    }

    /**
     * Example: CARD_DELETE posts a result holding CardButton.Delete, while SETTINGS posts an empty
     * bundle.
     */
    private fun handleNavigation(direction: NavDirections) = when (navArgs.entryPoint) {
        EWalletEntryPoint.SETTINGS,
        EWalletEntryPoint.EXTERNAL_TRANSFER_CONFIRMATION,
        EWalletEntryPoint.OWN_TRANSFER_CONFIRMATION,
        EWalletEntryPoint.CHANGE_LIMITS -> navigateWithResult(direction)
        EWalletEntryPoint.CARD_DETAILS -> navigateWithResult(direction, chosenCardButton = CardButton.Details)
        EWalletEntryPoint.CARD_DELETE -> navigateWithResult(direction, chosenCardButton = CardButton.Delete)
        else -> handleNavigationEvent(direction)
    }

    private fun navigateWithResult(direction: NavDirections, chosenCardButton: CardButton? = null) {
        // An empty bundle is still posted under the same key, so a listener is notified even when
        // no card button applies.
        chosenCardButton?.let {
            setFragmentResult("EWalletEntryFragmentResult", bundleOf("chosenCardButton" to chosenCardButton))
        } ?: setFragmentResult("EWalletEntryFragmentResult", bundleOf())

        // The result is set before navigating, so it is already posted when the navigation call
        // runs.
        findNavController()
            .navigateWithPopUpToEWalletNavGraph(EWalletNavigationType.NavDirection(direction))
    }

    companion object
}
