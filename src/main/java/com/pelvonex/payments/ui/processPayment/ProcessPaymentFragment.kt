/*
 * Runs the card payment step: it builds its view model from the navigation arguments plus the
 * redirect return URL, draws the Compose page from the view model's state, and sends user events
 * back to the view model. The redirect and 3DS2 components are created lazily and share one
 * callback from the view model. In onCreate, three collectors run while the fragment is at least
 * started: one passes returned intents to the redirect component, one routes actions to a
 * component by their type, and one forwards navigation directions.
 */
package com.pelvonex.payments.ui.processPayment

import android.os.Bundle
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
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.redirect.RedirectComponent
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.payments.IThreeDSResultHandlerUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProcessPaymentFragment : Hilt_ProcessPaymentFragment() {

    override val featureKey = FeatureKey.PAYMENTS

    @Inject
    internal lateinit var viewModelFactory: ProcessPaymentViewModel.IFactory

    @Inject
    internal lateinit var threeDSResultHandler: IThreeDSResultHandlerUseCase

    private val args: ProcessPaymentFragmentArgs by navArgs()

    private val viewModel: ProcessPaymentViewModel by viewModels {
        // The key and the saved-state handle are ignored. Each create call passes the same five
        // argument values to the injected factory, and the unchecked cast assumes that factory
        // returns the requested class.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = viewModelFactory.create(
                args.adyenCardPaymentRequest,
                args.paymentMethodTokenize,
                args.isEncryptError,
                args.freeMargin,
                RedirectComponent.getReturnUrl(requireContext())
            ) as T
        }
    }

    // Adyen redirect component
    private val redirectComponent: RedirectComponent? by lazy {
        // The component is built on first use, so the view model and its configuration are
        // resolved only then. If the provider throws, the error is logged and the property stays
        // null. Every later call through the safe-call operator then does nothing.
        try {
            RedirectComponent.PROVIDER.get(
                this,
                viewModel.checkoutConfiguration,
                viewModel.actionComponentCallback,
                UUID.randomUUID().toString(),
            )
        } catch (e: Exception) {
            logger.logErrorMessage(e, "Failed to initialize RedirectComponent")
            null
        }
    }

    // Adyen 3DS2 component
    private val threeDSComponent: Adyen3DS2Component? by lazy {
        try {
            Adyen3DS2Component.PROVIDER.get(
                this,
                viewModel.checkoutConfiguration,
                viewModel.actionComponentCallback, // reuse same callback
                UUID.randomUUID().toString(),
            )
        } catch (e: Exception) {
            logger.logErrorMessage(e, "Failed to initialize Adyen3DS2Component")
            null
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Keying remember on the view model keeps the same function reference across
        // recompositions, so the page does not get a new lambda each time.
        val actions: (ProcessPaymentEvent) -> Unit = remember(viewModel) { viewModel::onNewEvent }
        ProcessPaymentPage(
            state,
            actions
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null values are skipped. Each non-null intent is cleared on the use case right after the
        // redirect component gets it, and it is cleared even when the component is null.
        val intentFlow = threeDSResultHandler.intent
        lifecycleScope.launch {
            intentFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { newIntent ->
                    if (newIntent != null) {
                        redirectComponent?.handleIntent(newIntent)
                        threeDSResultHandler.clearIntent()
                    }
                }
        }

        // Listen for 3DS actions and route to correct Adyen component
        lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    val type = action.type
                    // Only the exact string "redirect" goes to the redirect component. Any other
                    // value, including an empty or unknown type, goes to the 3DS2 component.
                    if (type != "redirect") {
                        threeDSComponent?.handleAction(action.action, requireActivity())
                    } else {
                        redirectComponent?.handleAction(action.action, requireActivity())
                    }
                }
        }

        // Each direction the view model emits while the fragment is at least started is handed to
        // handleNavigationEvent.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navDirections ->
                    handleNavigationEvent(navDirections)
                }
        }
    }
}
