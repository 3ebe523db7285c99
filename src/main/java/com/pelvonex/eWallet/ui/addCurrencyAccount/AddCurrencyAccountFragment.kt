/*
 * Hosts the add-currency-account Compose screen. It builds its view model through an injected
 * factory from the navigation arguments. The screen draws the view model's state and sends user
 * events back to it. Three other inputs also become view-model calls: navigation results, system
 * back presses and a failure fragment result. Navigation destinations come back from the view
 * model's flow.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.observeNavigationResult
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.addCurrencyAccount.AddCurrencyAccountEvent.Back
import com.pelvonex.eWallet.ui.addCurrencyAccount.AddCurrencyAccountEvent.CurrencyClick
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCurrencyAccountFragment :
    Hilt_AddCurrencyAccountFragment() {
    @Inject
    internal lateinit var viewModelFactory: AddCurrencyAccountViewModel.Factory
    private val args by navArgs<AddCurrencyAccountFragmentArgs>()
    /**
     * The delegate runs lazily, so the factory must be injected and the navigation args present
     * before the first use of viewModel.
     */
    private val viewModel by assistedViewModel<AddCurrencyAccountViewModel> {
        viewModelFactory.create(args.availableAccountCurrencies, args.existingCurrenciesCount)
    }

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()

        AddCurrencyAccountScreen(
            state = state.value,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results delivered for R.id.resultDestination are passed straight to the view model
        // rather than sent as an event.
        observeNavigationResult(R.id.resultDestination) { viewModel.setAddCurrencyAccountFragment(it) }
        val navigationFlow = viewModel.flow
        // Navigates to every destination emitted while the fragment is at least started
        lifecycleScope.launch {
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed with the view; back presses go to
        // the view model as Back instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(Back)
        }
        // If the failure result carries a selected currency key, that currency is clicked again on
        // the user's behalf; a bundle without the key is ignored.
        setFragmentResultListener("createAccountFailureResultRequestKey") { _, bundle ->
            bundle.getString("selectedCurrencyKey")?.let { key ->
                viewModel.onNewEvent(CurrencyClick(key))
            }
        }
    }
}
