/*
 * Shows the auto-invest settings screen as a Compose fragment. Navigation arguments go through an
 * injected factory to build the view model. The view model's state is drawn by
 * AutoInvestSettingsPage, and UI events go back to onNewEvent. Navigation events from the view
 * model are collected while the fragment is started. System back and on-screen back share one
 * handler.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics.IAutoInvestSettingsAnalytics
import com.pelvonex.xui.extensions.popBackStackTwice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AutoInvestSettingsFragment : Hilt_AutoInvestSettingsFragment() {

    override val featureKey: FeatureKey = FeatureKey.RECURRING_PAYMENTS

    private val args by navArgs<AutoInvestSettingsFragmentArgs>()

    // The view model is built by the assisted factory from the navigation arguments.
    private val viewModel: AutoInvestSettingsViewModel by viewModels<AutoInvestSettingsViewModel> {
        // The SavedStateHandle passed to create is not used; every constructor value comes from
        // args, and the cast to T is needed because the factory returns the concrete view model
        // type.
        object : AbstractSavedStateViewModelFactory(this@AutoInvestSettingsFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T =
                factory.create(
                    args.openFlow,
                    args.recurringPaymentId,
                    args.actionOnSettingsEntry,
                    args.autoInvestSettingsInitialValues,
                ) as T
        }
    }

    /**
     * The lazy viewModels delegate reads this only on first access of viewModel, in onCreate after
     * super.onCreate, so injection must be done by then.
     */
    @Inject
    internal lateinit var factory: AutoInvestSettingsViewModel.IFactory

    @Inject
    lateinit var analytics: IAutoInvestSettingsAnalytics

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        AutoInvestSettingsPage(
            state = state,
            onBackClick = { onBackClick() },
            onEvent = remember(viewModel) { viewModel::onNewEvent },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in the fragment's lifecycleScope rather than the view's, so one collector lives
        // for the fragment and pauses below STARTED.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                handleNavigationEvent(it)
            }.launchIn(
                lifecycleScope,
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks another screen view.
        analytics.trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is dropped with the view and added again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackClick()
        }
    }

    private fun onBackClick() {
        // Only when the flow should end back at the overview does the view model decide;
        // otherwise two back stack entries are popped.
        if (args.shouldBackToOverview) {
            viewModel.onNewEvent(AutoInvestSettingsEvent.OnBackClick)
        } else {
            popBackStackTwice()
        }
    }
}
