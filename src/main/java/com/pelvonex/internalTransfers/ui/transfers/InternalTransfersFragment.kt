/*
 * Hosts the internal transfers screen. The view model is built through a Hilt creation callback
 * from the navigation argument's initial values. Its state and effect flows are rendered by
 * InternalTransfersPage, and page events go back through onNewEvent. Navigation events from
 * viewModel.flow are handled only while the fragment is at least STARTED. Change-account bottom
 * sheet results are turned into origin or destination account events, and each resume sends
 * OnWebViewClose.
 */
package com.pelvonex.internalTransfers.ui.transfers

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InternalTransfersFragment : Hilt_InternalTransfersFragment() {

    override val featureKey: FeatureKey = FeatureKey.INTERNAL_TRANSFERS
    private val args: InternalTransfersFragmentArgs by navArgs()

    /**
     * The factory receives args.initialValues, so the navigation arguments must be readable when
     * the view model is first accessed, which here happens in onCreate.
     */
    private val viewModel: InternalTransfersViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<InternalTransfersViewModel.IFactory> { factory ->
                factory.create(args.initialValues)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val state = toState(viewModel.stateFlow.collectAsStateWithLifecycle())
        // Effects start as InternalTransfersEffect.None, so the page has a value before the first
        // effect is emitted.
        val effect = toEffect(
            viewModel.effectFlow.collectAsStateWithLifecycle(initialValue = InternalTransfersEffect.None)
        )
        // Collected only to keep the page recomposing on UI state changes; the value is not read here.
        viewModel.uiState.collectAsStateWithLifecycle()
        InternalTransfersPage(
            state = state,
            effect = effect,
            onNewEvent = viewModel::onNewEvent
        )
    }

    private fun toEffect(it: State<InternalTransfersEffect>) = it.value

    private fun toState(it: State<InternalTransfersState>) = it.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle cancels collection when the fragment drops below STARTED and collects
        // again when it returns, so navigation is never handled while the fragment is stopped.
        viewModel.flow
            .flowWithLifecycle(
                lifecycle = lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            )
            .onEach { handleNavigationEvent(it) }
            .launchIn(lifecycleScope)
        // Fragment results are delivered only once the listener's lifecycle is at least STARTED,
        // so a result sent while the bottom sheet closes arrives after the fragment restarts.
        registerChangeAccountResultListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onNewEvent(InternalTransfersEvent.OnWebViewClose)
    }

    private fun registerChangeAccountResultListener() {
        setFragmentResultListener("changeAccountBottomSheetRequestKey") { _, bundle ->
            val accountNumber = bundle.getLong("changeAccountBottomSheetBundleAccountNumberKey", -1L)
            val indicator = bundle.getIndicator()
            dispatchAccountResult(indicator, accountNumber)
        }
    }

    /**
     * Uses the typed getParcelable on API 33 and up and the untyped form below that. Both return
     * null when the key is absent.
     */
    private fun Bundle.getIndicator(): TransferDirectionIndicator? {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                getParcelable(
                    "changeAccountBottomSheetBundleIndicatorKey",
                    TransferDirectionIndicator::class.java
                )
            }

            else -> {
                @Suppress("DEPRECATION")
                getParcelable<TransferDirectionIndicator>("changeAccountBottomSheetBundleIndicatorKey")
            }
        }
    }

    private fun dispatchAccountResult(
        indicator: TransferDirectionIndicator?,
        accountNumber: Long,
    ) {
        // A missing indicator drops the result. FROM updates the origin account, and any other
        // value updates the destination account.
        when (indicator) {
            null -> {}
            TransferDirectionIndicator.FROM -> {
                viewModel.onNewEvent(
                    InternalTransfersEvent.OnChangeOriginAccountResultReceived(accountNumber)
                )
            }

            else -> {
                viewModel.onNewEvent(
                    InternalTransfersEvent.OnChangeDestinationAccountResultReceived(accountNumber)
                )
            }
        }
    }
}
