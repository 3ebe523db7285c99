package com.pelvonex.orderconfirmationlegacy.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.orderconfirmationlegacy.ui.analytics.IOrderConfirmationAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderConfirmationFragment : SuperComposeFragment() {

    @Inject
    lateinit var viewModelFactory: OrderConfirmationViewModel.IOrderConfirmationViewModelFactory

    @Inject
    lateinit var orderConfirmationAnalytics: IOrderConfirmationAnalytics

    private val navArgs: OrderConfirmationFragmentArgs by navArgs()
    /**
     * Created lazily from the navigation argument, so it must not be touched before Hilt injects
     * the factory, or the lateinit read throws.
     */
    private val viewModel: OrderConfirmationViewModel by assistedViewModel {
        viewModelFactory.create(navArgs.confirmationData)
    }

    @Composable
    override fun FragmentView() {
        val uiState by viewModel.state.observeAsState(viewModel.initialState)
        val errorState = uiState.errorViewState
        val viewState = uiState.viewState
        // Errors take precedence: when both states are set, only the error screen shows. When
        // neither is set, nothing is drawn, but effects below are still handled.
        if (errorState != null) {
            OrderConfirmationErrorScreen(
                viewState = errorState,
                onBackClick = {
                    viewModel.onEvent(OrderConfirmationEvent.OnBackClicked)
                },
                onPrimaryButtonErrorClick = { type ->
                    viewModel.onEvent(OrderConfirmationEvent.PrimaryButtonErrorClicked(type))
                },
                onSecondaryButtonErrorClick = { type ->
                    viewModel.onEvent(OrderConfirmationEvent.SecondaryButtonErrorClicked(type))
                },
                modifier = Modifier.fillMaxWidth()
            )
        } else if (viewState != null) {
            val doNotConfirmStatus = uiState.doNotConfirmStatus
            OrderConfirmationScreen(
                uiState = viewState,
                doNotConfirmStatus = doNotConfirmStatus,
                onConfirmClick = {
                    viewModel.onEvent(OrderConfirmationEvent.ConfirmOrder)
                },
                onBackClick = {
                    viewModel.onEvent(OrderConfirmationEvent.OnBackClicked)
                },
                onCheckboxCheck = { checked ->
                    viewModel.onEvent(OrderConfirmationEvent.OnCheckedChange(checked))
                },
                onRowClick = { detailsRow ->
                    viewModel.onEvent(OrderConfirmationEvent.DetailsRowClicked(detailsRow))
                },
                onWarningClick = { warningType ->
                    viewModel.onEvent(OrderConfirmationEvent.OnWarningClicked(warningType))
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Kept outside the state branches so effects run whichever screen is shown. The clear
        // callback lets a handled effect be reset.
        val effect by viewModel.effect.observeAsState()
        HandleEffect(
            viewModelEffect = effect,
            clearEffect = viewModel::clearEffect,
            onConfirmOrderResult = ::setConfirmResultAndGoBack
        )
    }

    private fun setConfirmResultAndGoBack(confirmationResult: ConfirmationResult) {
        // Request and bundle keys both come from the same resultKey, so the listener registered
        // for that key finds the result under the expected entry. The result is set before
        // navigating up.
        setFragmentResult(
            requestKey = confirmationResult.resultKey.requestKey(),
            result = bundleOf(confirmationResult.resultKey.bundleKey() to confirmationResult)
        )
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen counts as another view.
        orderConfirmationAnalytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so a recreated view does not stack duplicate observers.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(destination)
        }
    }
}
